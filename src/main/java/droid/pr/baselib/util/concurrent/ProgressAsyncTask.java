package droid.pr.baselib.util.concurrent;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import droid.pr.baselib.StringIds;
import droid.pr.baselib.util.Logger;
import droid.pr.baselib.util.convert.StringUtils;

import junit.framework.Assert;

/**
 * ProgressDialog wrapper AsyncTask implementation.
 */
@SuppressWarnings("UnusedDeclaration")
public abstract class ProgressAsyncTask extends AsyncTask {
    protected Context context;
    protected ProgressDialog dialog;
    protected String message;

    /**
     * public constructor
     * @param context	context to create ProgressDialog
     * @param showDialog true to show dialog, false otherwise
     */
    public ProgressAsyncTask(Context context, boolean showDialog) {
        Assert.assertNotNull(context);
        this.context = context;

        // Without showDialog no dialog is created, so onPreExecute and the finish callbacks skip
        // all dialog work.
        if (showDialog) {
            message = context.getString(StringIds.please_wait);
            createDialog();
        }
    }


    /** Create ProgressDialog for this task */
    private void createDialog() {
        // Any existing dialog is dismissed first so only one is kept; dismiss failures are logged
        // and ignored.
        if (dialog != null) {
            try {
                dialog.dismiss();
            } catch (Exception e) {
                Logger.error("ProgressAsyncTask", "Exception: ", e);
            }
            dialog = null;
        }
        dialog = new ProgressDialog(context);
        // Not cancelable, so the user cannot close it while the task runs.
        dialog.setCancelable(false);
    }


    /**
     * Callback method invoked in AsyncTask's doInBackground method result to UI thread
     * @param result Result of AsyncTask background operation
     */
    protected abstract void onResult(Object result);


    /**
     * @see AsyncTask#onCancelled()
     */
    @Override
    protected void onCancelled() {
        // Cancellation delivers a null result to onResult before the dialog closes.
        onResult(null);
        try {
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            Logger.error("ProgressAsyncTask", "Exception: ", e);
            // If dismiss fails, a new hidden dialog replaces the old one.
            createDialog();
        }
    }


    /**
     * @see AsyncTask#onPostExecute(Object)
     */
    @Override
    protected void onPostExecute(Object result) {
        // onResult runs before dismiss, so it runs while the dialog is still showing.
        onResult(result);
        try {
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            Logger.error("ProgressAsyncTask", "Exception: ", e);
            createDialog();
        }
    }


    /**
     * @see AsyncTask#onPreExecute()
     */
    @Override
    protected void onPreExecute() {
        if (dialog != null) {
            // Falls back to the please-wait text when message is null or empty.
            if (StringUtils.isEmpty(message)) {
                message = context.getString(StringIds.please_wait);
            }
            dialog.setMessage(message);
            dialog.show();
        }
    }
}
