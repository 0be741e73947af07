package droid.pr.baselib.intent;

import android.content.Context;
import android.content.Intent;

import junit.framework.Assert;

/**
 * Intents helper.
 *
 */
public final class ActivityIntents {

    /**
     * Make new task intent.
     * @param context that is holding the intent
     * @param target target activity class
     * @return the new intent
     */
    public static Intent newTaskIntent(final Context context, final Class target) {
        // junit Assert throws AssertionFailedError on null, so a missing context or class fails
        // here instead of later inside the Intent.
        Assert.assertNotNull(context);
        Assert.assertNotNull(target);

        final Intent ret = new Intent(context, target);
        // FLAG_ACTIVITY_NEW_TASK lets the intent be started from a non-activity context, such as a
        // service or the application context.
        ret.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return ret;
    }

    /**
     * Create new task intent that is excluded from the recent tasks list.
     * @param context that is holding the intent
     * @param target target activity class
     * @return the new intent
     */
    public static Intent newTaskClearIntent(final Context context, final Class target) {
        Assert.assertNotNull(context);
        Assert.assertNotNull(target);

        final Intent ret = new Intent(context, target);
        // Same as newTaskIntent, except the new task is also kept out of the recent tasks list.
        ret.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        return ret;
    }

    /**
     * Make new intent for activity.
     * @param context that is holding the intent
     * @param target target activity class
     * @return the new intent
     */
    public static Intent newIntent(final Context context, final Class target) {
        Assert.assertNotNull(context);
        Assert.assertNotNull(target);

        return new Intent(context, target);
    }
}
