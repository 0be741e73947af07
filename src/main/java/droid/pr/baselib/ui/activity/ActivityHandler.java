package droid.pr.baselib.ui.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Activity handler
 */
class ActivityHandler extends Handler {
	/**
	 * These message codes are posted by onCreate of the base activity. handleMessage ignores any
	 * other code.
	 */
	static final int MSG_AD_RESUME = 1;
	static final int MSG_AD_SHOW = 2;

	/**
	 * The activity is strongly held for as long as this handler exists.
	 */
	final AdActivityBase activity;

	/**
	 * Instantiates a new activity handler.
	 * 
	 * @param activity
	 *        the activity
	 * @param looper
	 *        the looper
	 */
	ActivityHandler(AdActivityBase activity, Looper looper) {
		super(looper);
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == MSG_AD_RESUME) {
			activity.resumeAdView();
		}
		else if (msg.what == MSG_AD_SHOW) {
			activity.showAd();
		}
	}

}
