package droid.pr.coolflashlightbase.preferences;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;

import droid.pr.baselib.hardware.camera.led.LedReporter;
import droid.pr.coolflashlightbase.LayoutIds;
import droid.pr.coolflashlightbase.StringIds;

/**
 * LED report creating preference.
 */
public class LedReportPreference extends Preference implements Preference.OnPreferenceClickListener {

    /**
     * Creates a new instance of the {@link LedReportPreference} class.
     *
     * @param context The current context.
     * @param attrs Preference attributes.
     */
    public LedReportPreference(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The row uses a dummy widget layout, so only the title and summary are shown.
        setWidgetLayoutResource(LayoutIds.dummy_preference);
        setTitle(StringIds.led_report);
        setSummary(StringIds.led_report_summary);

        // The preference handles its own clicks, so no outside listener needs to be registered.
        setOnPreferenceClickListener(this);
    }

    /**
     * Processes click events on the preference.
     */
    @Override
    public boolean onPreferenceClick(Preference preference) {
        // A new reporter is built on every click, so no report state is kept between clicks.
        LedReporter reporter = new LedReporter(getContext());
        reporter.sendReportToDefault();

        // Returning true marks the click as handled.
        return true;
    }

}
