/*
 * A preference row that is its own click listener and hands the click to
 * FeedbackSender.sendBugReport.
 */
package droid.pr.baselib.ui.preferences;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;

import droid.pr.baselib.app.FeedbackSender;
import droid.pr.baselib.ui.LayoutIds;

/**
 * This preference allows send bug report.
 */
public class ReportBugPreference
    extends Preference
    implements Preference.OnPreferenceClickListener {
    public ReportBugPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The dummy_preference layout fills the widget slot.
        setWidgetLayoutResource(LayoutIds.dummy_preference);
        setOnPreferenceClickListener(this);
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        FeedbackSender.sendBugReport(getContext());
        // Returning true tells Preference the click was handled.
        return true;
    }
}
