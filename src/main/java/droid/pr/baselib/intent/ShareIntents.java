package droid.pr.baselib.intent;

import android.content.Context;
import android.content.Intent;

import droid.pr.baselib.StringIds;
import droid.pr.baselib.app.AppInfo;

import junit.framework.Assert;

/**
 * Share intents.
 */
public final class ShareIntents {

    /**
     * Make a chooser intent that shares this app.
     * @param context The context to use.
     * @return the new intent
     */
    public static Intent shareIntent(final Context context) {
        Assert.assertNotNull(context);

        final String appName = AppInfo.getAppName(context);
        final Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, appName);
        intent.putExtra(Intent.EXTRA_TEXT, context.getString(StringIds.share_message, appName,
                context.getPackageName()));
        return Intent.createChooser(intent, appName);
    }
}
