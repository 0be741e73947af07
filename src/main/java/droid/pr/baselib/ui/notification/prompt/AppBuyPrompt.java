/*
 * Each call to maybeShow counts as a launch, and the first call's time is kept in SharedPrefs.
 * Once launch and day thresholds from string resources are both met, and the device is connected
 * with a market available, it posts a notification built from the app_buy strings that opens
 * MarketIntents.appIntent. Posting through maybeShow sets a flag that stops all later counting and
 * prompts. show with forceShow true posts without setting that flag.
 */
package droid.pr.baselib.ui.notification.prompt;

import android.content.Context;
import android.content.Intent;

import droid.pr.baselib.app.AppInfo;
import droid.pr.baselib.app.MarketLauncher;
import droid.pr.baselib.intent.MarketIntents;
import droid.pr.baselib.ui.DrawableIds;
import droid.pr.baselib.ui.StringIds;
import droid.pr.baselib.ui.notification.AppNotification;
import droid.pr.baselib.ui.preferences.SharedPrefs;
import droid.pr.baselib.util.network.ConnectivityChecker;
import droid.pr.baselib.util.convert.Longs;

import java.util.Random;

import junit.framework.Assert;

public final class AppBuyPrompt {
	public static void show(Context context, int requestCode, boolean forceShow) {
		String appName = AppInfo.getAppName(context);
		String title = context.getString(StringIds.app_buy_title, appName);
        String text = context.getString(StringIds.app_buy_simple_message, appName);
        Intent intent = MarketIntents.appIntent(context);

        AppNotification notification =
                new AppNotification(context, title, text,
                        DrawableIds.ic_av_download, intent, requestCode);
        notification.show();

		// Only automatic prompts set the flag; a forced show leaves maybeShow free to prompt
		// later.
		if (!forceShow)
			SharedPrefs.putBoolean(context, "notification_app_buy_dont_show_again", true);
	}
	
	public static boolean maybeShow(Context context) {
        Assert.assertNotNull(context);

        if (SharedPrefs.getBoolean(context,	"notification_app_buy_dont_show_again", false))
            return false;

        // Counted and stored on every call that passes the flag check, even offline, so launches
        // made without a connection still count toward the threshold.
        long appLaunchCount = SharedPrefs.getLong(context, "notification_app_buy_launch_count",
                0) + 1;
        SharedPrefs.putLong(context, "notification_app_buy_launch_count", appLaunchCount);
        Long dateFirstLaunch = SharedPrefs.getLong(context,
                "notification_app_buy_date_first_launch", 0);
        // A value of 0 means unset, so the first call's time starts the day window.
        if (dateFirstLaunch == 0) {
        dateFirstLaunch = System.currentTimeMillis();
            SharedPrefs.putLong(context, "notification_app_buy_date_first_launch", dateFirstLaunch);
        }

        boolean showNotification = false;
        if (ConnectivityChecker.isConnected(context)
                && MarketLauncher.isMarketAvailable(context)) {

            long launchesUntilPrompt = Longs.parseLong(
                    context.getString(StringIds.app_buy_launches_until_prompt), 15);
            long daysUntilPrompt = Longs.parseLong(
                    context.getString(StringIds.app_buy_days_until_prompt), 15);
            if (appLaunchCount >= launchesUntilPrompt) {
                // daysUntilPrompt is a long, so the product is computed in long. With 15 days the
                // window ends 1,296,000,000 ms after the first launch, and the launch count must
                // also be reached.
                if (System.currentTimeMillis() >= Long.valueOf(dateFirstLaunch + daysUntilPrompt
                        * 24 * 60 * 60 * 1000)) {
                    showNotification = true;
                }
            }
        }

        if (showNotification) {
            show(context, new Random().nextInt(1000), false);
            return true;
        }
        return false;
    }
}
