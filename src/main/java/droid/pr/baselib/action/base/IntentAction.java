package droid.pr.baselib.action.base;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import droid.pr.baselib.util.Logger;

import junit.framework.Assert;

/**
 * Action that starts an intent.
 * 
 */
public class IntentAction extends SpecAction<ActionSpec> {

    protected final Context context;
    protected final Intent intent;

    /**
     * Start Intent.
     * 
     * @param context The context to use for starting activity.
     * @param intent The intent to start.
     * @param spec The spec of the action.
     */
    public IntentAction(final Context context, final Intent intent, final ActionSpec spec) {
        super(spec);

        Assert.assertNotNull(context);
        Assert.assertNotNull(intent);

        // A non-activity context needs FLAG_ACTIVITY_NEW_TASK on the intent to start an activity.
        this.context = context;
        this.intent = intent;
    }

    @Override
    public void run() {
        // Only ActivityNotFoundException is caught and logged, with no feedback to the user. Other
        // exceptions from startActivity propagate.
        try {
            context.startActivity(intent);
        } catch (final ActivityNotFoundException e) {
            Logger.logException("IntentAction", e);
        }
    }
}
