/*
 * Opens the market page of one listed app when its row is clicked. Context and entry are captured
 * when the row is built.
 */
package droid.pr.baselib.ad.myapps;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import droid.pr.baselib.intent.MarketIntents;

/**
 * Handles app item clicks.
 * 
 */
class AppClickListener implements View.OnClickListener {
	final AppListAdapter adapter;
	private final Context context;
	private final AppEntry app;

	AppClickListener(AppListAdapter listAdapter, Context context, AppEntry app) {
		this.adapter = listAdapter;
		this.context = context;
		this.app = app;
	}

	@Override
	public void onClick(View v) {
		// The entry's package name selects the market page, so each row opens its own app's page.
		Intent goToMarket = MarketIntents.marketIntent(context, app.getPackageName());
		MarketIntents.startMarket(context, goToMarket);
	}
}
