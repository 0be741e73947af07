package droid.pr.baselib.intent;

import android.content.Intent;

/**
 * Builds implicit intents.
 */
public final class IntentFactory {

    /**
     * Make an intent that sends a plain text email.
     * @param address recipient address
     * @param title title of the message, shown by the mail application
     * @param subject email subject
     * @param message email body
     * @return the new intent
     */
    public static Intent createEmailIntent(final String address, final String title, final String subject,
            final String message) {
        final Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("message/rfc822");
        intent.putExtra(Intent.EXTRA_EMAIL, new String[] { address });
        intent.putExtra(Intent.EXTRA_TITLE, title);
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, message);
        return intent;
    }
}
