/*
 * Base for preference screens that registers each instance in the activity registry for its
 * lifetime. It also offers helpers that remove the buy-app entry from the market category in the
 * paid edition.
 */
package droid.pr.baselib.ui.activity;

import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceCategory;

import droid.pr.baselib.app.AppInfo;

public abstract class PreferenceActivityBase extends PreferenceActivity {

	// --------------------------------------------------------------------------
	// Helpers
	// --------------------------------------------------------------------------

	protected void removeBuyAppPreference() {
		final Preference buyAppPref = findPreference("buy_app_key");
		if (buyAppPref != null) {
			// Assumes that whenever the buy preference exists, the market category also exists and
			// is a PreferenceCategory.
			final PreferenceCategory marketCat = (PreferenceCategory) findPreference("market_preferences");
			marketCat.removePreference(buyAppPref);
		}
	}

	/**
	 * Paid editions have no use for the buy entry, so it is removed only there.
	 */
	protected void removeBuyAppIfAllowed() {
		if (AppInfo.isPaidEdition(this)) {
			removeBuyAppPreference();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityRegistry.register(this);
	}

	@Override
	protected void onDestroy() {
		ActivityRegistry.unregister(this);
		super.onDestroy();
	}
}
