package droid.pr.baselib.ui.activity;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import junit.framework.Assert;

/**
 * Registry of created and not yet destroyed activities
 */
public final class ActivityRegistry {

	/**
	 * Changed only from onCreate and onDestroy, which run on the main thread.
	 */
	private static final List activities = new ArrayList();

	/**
	 * Register activity.
	 * 
	 * @param activity
	 *        the activity
	 */
	public static void register(Activity activity) {
		// A null activity fails the assertion.
		Assert.assertNotNull(activity);
		// This check keeps each activity in the list at most once, so a single unregister removes
		// it.
		if (!isRegistered(activity)) {
			activities.add(activity);
		}
	}

	/**
	 * Unregister activity.
	 * 
	 * @param activity
	 *        the activity
	 */
	public static void unregister(Activity activity) {
		Assert.assertNotNull(activity);
		activities.remove(activity);
	}

	/**
	 * Checks if is registered.
	 * 
	 * @param activity
	 *        the activity
	 * 
	 * @return true, if is registered
	 */
	public static boolean isRegistered(Activity activity) {
		Assert.assertNotNull(activity);
		return activities.contains(activity);
	}
}
