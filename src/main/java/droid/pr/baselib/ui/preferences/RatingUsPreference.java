/*
 * A preference row that is its own click listener and opens the app's store page through
 * MarketLauncher.openMarketPage.
 */
package droid.pr.baselib.ui.preferences;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;

import droid.pr.baselib.app.MarketLauncher;
import droid.pr.baselib.ui.LayoutIds;

/**
 * This preference allows rate current application.
 */
public class RatingUsPreference
    extends Preference
    implements Preference.OnPreferenceClickListener {
    public RatingUsPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The dummy_preference layout fills the widget slot.
        setWidgetLayoutResource(LayoutIds.dummy_preference);
        setOnPreferenceClickListener(this);
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        MarketLauncher.openMarketPage(getContext());
        // Returning true tells Preference the click was handled.
        return true;
    }
}
