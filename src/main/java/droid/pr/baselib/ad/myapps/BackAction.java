/*
 * Title-bar button that closes its activity: performAction finishes the activity given at
 * construction, while the base button takes the context and action.
 */
package droid.pr.baselib.ad.myapps;

import android.content.Context;

import droid.pr.baselib.ui.controls.titlebar.TitleBarAction;
import droid.pr.baselib.ui.controls.titlebar.TitleBarButton;

/**
 * Handles "back" action button clicks.
 * 
 */
class BackAction extends TitleBarButton {
	final MyAppsActivity activity;

	BackAction(MyAppsActivity activity, Context context, TitleBarAction titleBarAction) {
		super(context, titleBarAction);
		this.activity = activity;
	}

	@Override
	public void performAction() {
		activity.finish();
	}
}
