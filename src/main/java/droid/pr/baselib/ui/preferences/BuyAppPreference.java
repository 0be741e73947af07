/*
 * A preference row that opens the developer page through MarketLauncher when clicked; the
 * dummy_preference layout fills its widget slot.
 */
package droid.pr.baselib.ui.preferences;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;

import droid.pr.baselib.app.MarketLauncher;
import droid.pr.baselib.ui.LayoutIds;

public class BuyAppPreference
    extends Preference
    implements Preference.OnPreferenceClickListener {
    public BuyAppPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWidgetLayoutResource(LayoutIds.dummy_preference);
        setOnPreferenceClickListener(this);
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        MarketLauncher.openDeveloperPage(getContext());
        // Returning true tells Preference the click was handled.
        return true;
    }
}
