/*
 * A preference row that is its own click listener and hands the click to
 * FeedbackSender.sendFeedback.
 */
package droid.pr.baselib.ui.preferences;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;

import droid.pr.baselib.app.FeedbackSender;
import droid.pr.baselib.ui.LayoutIds;

/**
 * This preference allows send user feedback.
 */
public class FeedbackPreference
    extends Preference
    implements Preference.OnPreferenceClickListener {
    public FeedbackPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The dummy_preference layout fills the widget slot.
        setWidgetLayoutResource(LayoutIds.dummy_preference);
        setOnPreferenceClickListener(this);
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        FeedbackSender.sendFeedback(getContext());
        // Returning true tells Preference the click was handled.
        return true;
    }
}
