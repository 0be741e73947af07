package droid.pr.baselib.ui.dialogs;

import android.content.Context;

import droid.pr.baselib.ui.dialog.MessageDialog;

/**
 * Dialog helpers.
 */
public final class DialogHelper {

    /**
     * Show a message dialog with an OK button.
     * @param context The context to use.
     * @param titleId The title string.
     * @param messageId The message string.
     */
    public static void showMessage(final Context context, final int titleId, final int messageId) {
        MessageDialog.show(context, context.getString(titleId), 0, context.getString(messageId));
    }
}
