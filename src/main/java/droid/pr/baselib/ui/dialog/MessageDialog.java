package droid.pr.baselib.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;

import junit.framework.Assert;

/**
 * Message dialog with an OK button.
 */
public final class MessageDialog {

    /**
     * Show the message.
     * @param context The context to use.
     * @param title The dialog title.
     * @param iconId The dialog icon.
     * @param message The message.
     */
    public static void show(final Context context, final String title, final int iconId, final String message) {
        Assert.assertNotNull(context);

        new AlertDialog.Builder(context)
                .setTitle(title)
                .setIcon(iconId)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
