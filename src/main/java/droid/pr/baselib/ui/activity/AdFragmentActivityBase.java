/*
 * Gives a support-library FragmentActivity the same startup behaviour as the plain activity base.
 * onCreate registers the activity, enables ads only in the lite edition, and applies screen flags
 * from stored preferences. It also starts crash reporting. It then schedules resumeAdView at 500
 * ms and showAd at 2000 ms through a FragmentActivityHandler on the main looper. The ad resume
 * method is found by reflection in a static block. onDestroy unregisters the activity and cancels
 * pending messages.
 */
package droid.pr.baselib.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import droid.pr.baselib.app.AppInfo;
import droid.pr.baselib.crash.CrashReporter;
import droid.pr.baselib.reflect.ReflectionHelper;
import droid.pr.baselib.util.network.ConnectivityChecker;
import droid.pr.baselib.ui.notification.prompt.AppBuyPrompt;
import droid.pr.baselib.ui.notification.prompt.AppRatePrompt;
import droid.pr.baselib.ui.notification.prompt.AppSharePrompt;
import droid.pr.baselib.ui.preferences.SharedPrefs;
import droid.pr.baselib.util.Logger;
import droid.pr.baselib.view.ResourcesHelper;

import java.lang.reflect.Method;

/**
 * Fragment activity base with keep-screen-on and full-screen options, an
 * optional ad view and startup prompts
 */
public class AdFragmentActivityBase extends FragmentActivity {

	/**
	 * May be null when the ad interface cannot be loaded; the static block only logs that case.
	 */
	private static Class adClass = ReflectionHelper.loadClass("droid.pr.baselib.ad.IAd");
	private static Method adResumeMethod;

	static {
		if (adClass == null) {
			Logger.debug("FragmentActivityBase", "_iAdClass is null");
		}
		else {
			// Looked up once per class and shared by all instances; null disables the reflective
			// resume.
			adResumeMethod = ReflectionHelper.findMethod(adClass, "resume");
		}
	}

	private boolean adStarted = false;
	/**
	 * Set in onCreate from the lite-edition check; it decides whether the ad view is resumed or
	 * removed.
	 */
	private boolean adEnabled = false;

	/**
	 * Messages run on the UI thread and reach this instance through package-private callbacks.
	 */
	private final Handler handler = new FragmentActivityHandler(this, Looper.getMainLooper());

	/**
	 * Does nothing without an adview_layout view. With ads on, it calls resume on the view through
	 * reflection; with ads off, it removes the view from its parent, which must be a ViewGroup.
	 */
	void resumeAdView() {
		View adView = findViewById(ResourcesHelper.getViewId(this, "adview_layout"));
		if (adView != null) {
			if (adEnabled) {
				if (adResumeMethod == null) {
					Logger.debug("FragmentActivityBase", "_iAdResumeMethod is null");
				}
				if (adView != null && adResumeMethod != null) {
					ReflectionHelper.invokeSafely(adView, null, adResumeMethod);
				}
			}
			else {
				ViewGroup parent = (ViewGroup) adView.getParent();
				parent.removeView(adView);
			}
		}
	}

	/**
	 * Short-circuit order: if the rate prompt shows, the share and buy prompts are skipped. If
	 * only the share prompt shows, the buy prompt is skipped.
	 */
	protected void showAd() {
		if (!AppRatePrompt.maybeShow(this) && !AppSharePrompt.maybeShow(this)) {
			if (adEnabled && !adStarted) {
				AppBuyPrompt.maybeShow(this);
			}
		}
	}

	/**
	 * Clearing in the else branch undoes an earlier always-on setting.
	 */
	protected void applyKeepScreenOn() {
		if (SharedPrefs.isAlwaysOn(this)) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}
		else {
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}
	}

	/**
	 * Exactly one of the two opposing flags is added and the other is cleared on each call.
	 */
	protected void applyFullscreenFlags() {
		if (SharedPrefs.isFullscreen(this)) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
		}
		else {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
	}

	protected void initServices() {
		CrashReporter.getInstance().init(this);// init crash reporter
		// Pending crash reports are sent only when the user allowed it and the device is
		// connected.
		if (SharedPrefs.isSendErrors(this) && ConnectivityChecker.isConnected(this)) {
			CrashReporter.getInstance().reportPendingCrashes();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityRegistry.register(this);
		adEnabled = AppInfo.isLiteEdition(this);
		applyKeepScreenOn();
		applyFullscreenFlags();
		initServices();

		// Message codes come from FragmentActivityHandler; they must match what its handleMessage
		// checks.
		handler.sendEmptyMessageDelayed(FragmentActivityHandler.MSG_AD_RESUME, 500);
		handler.sendEmptyMessageDelayed(FragmentActivityHandler.MSG_AD_SHOW, 2000);
	}

	@Override
	protected void onDestroy() {
		ActivityRegistry.unregister(this);
		// The delayed ad and prompt messages are dropped, so they never reach a destroyed window.
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}
}
