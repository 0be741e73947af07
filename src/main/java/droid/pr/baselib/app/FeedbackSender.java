package droid.pr.baselib.app;

import android.content.Context;

import droid.pr.baselib.StringIds;
import droid.pr.baselib.util.email.EmailSender;

import junit.framework.Assert;

/**
 * Fills in an email draft using the app name as the format argument of the feedback and bug report
 * strings.
 */
public final class FeedbackSender {

    /**
     * Open email client and fill subject and message for general feedback.
     *
     * @param context activity context
     */
    public static void sendFeedback(final Context context) {
        // check arguments
        Assert.assertNotNull(context);

        // prepare data
        final String name = AppInfo.getAppName(context);
        // Subject and title are built from the same string and argument, so they always come out
        // equal.
        final String subject = context.getString(StringIds.feedback_subject, name);
        final String title = context.getString(StringIds.feedback_subject, name);
        final String message = context.getString(StringIds.feedback_message, name);

        // send
        EmailSender.sendEmail(context, subject, title, message);
    }


    /**
     * Open email client and fill subject and message for bug report.
     *
     * @param context activity context
     */
    public static void sendBugReport(final Context context) {
        // check arguments
        Assert.assertNotNull(context);

        // prepare data
        final String name = AppInfo.getAppName(context);
        // Subject and title are built from the same string and argument, so they always come out
        // equal.
        final String subject = context.getString(StringIds.report_bug_subject, name);
        final String title = context.getString(StringIds.report_bug_subject, name);
        final String message = context.getString(StringIds.report_bug_message, name);

        // send
        EmailSender.sendEmail(context, subject, title, message);
    }

} // FeedbackSender
