/*
 * Sends an email by building an intent with IntentFactory and launching it through a system
 * chooser. The two methods differ only in where the recipient comes from: a string resource or the
 * caller's address. Both only log the message when running on an emulator below SDK 4, and both
 * turn any failure into a log entry plus a short toast.
 */
package droid.pr.baselib.util.email;

import android.content.Context;
import android.content.Intent;

import droid.pr.baselib.StringIds;
import droid.pr.baselib.intent.IntentFactory;
import droid.pr.baselib.util.BuildInfo.Emulator;
import droid.pr.baselib.util.BuildInfo.Sdk;
import droid.pr.baselib.util.Logger;
import droid.pr.baselib.util.ToastHelper;

import junit.framework.Assert;

public final class EmailSender {
    /**
     * Send email through mail application
     * @param context Application context
     * @param title Title of the message and of the mail chooser
     * @param subject Email subject
     * @param message Email message
     */
    public static void sendEmail(Context context, String title, String subject, String message) {
        Assert.assertNotNull(context);
        // Sending is skipped only when both hold: an emulator and an SDK level below 4. For
        // example, an emulator on SDK 3 takes the log branch, while a real device on SDK 3 still
        // sends.
        if (!Emulator.isEmulator(context) || Sdk.getSdkInt() >= 4) {
            try {
                // The recipient comes from the StringIds.email resource.
                Intent emailIntent = IntentFactory.createEmailIntent(context.getString(StringIds.email),
                        title, subject, message);
                context.startActivity(Intent.createChooser(emailIntent, title));
            } catch (Exception ex) {
                // Any exception ends here, such as no app handling the chooser intent, so the user
                // gets a toast rather than a crash.
                Logger.logException("EmailSender", ex);
                ToastHelper.showShortToast(context, StringIds.feature_not_present_on_device);
            }
        } else {
            Logger.debug("EmailSender", message);
        }
    }

    /** Send email to provided address */
    public static void sendEmail(Context context, String title, String subject, String message, String address) {
        Assert.assertNotNull(context);
        if (!Emulator.isEmulator(context) || Sdk.getSdkInt() >= 4) {
            try {
                // This follows the same flow as the overload above, but the recipient is the
                // address argument instead of the resource.
                Intent emailIntent = IntentFactory.createEmailIntent(address, title, subject, message);
                context.startActivity(Intent.createChooser(emailIntent, title));
            } catch (Exception ex) {
                Logger.logException("EmailSender", ex);
                ToastHelper.showShortToast(context, StringIds.feature_not_present_on_device);
            }
        } else {
            Logger.debug("EmailSender", message);
        }
    }
}
