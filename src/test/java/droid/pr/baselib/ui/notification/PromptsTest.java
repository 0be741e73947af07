/*
 * Exercises the rate, share and buy prompts that FlashlightActivity posts as notifications under
 * Robolectric. Each test seeds one prompt's launch counter and first-launch date in shared
 * preferences and launches the activity. It then runs the main looper three seconds ahead and
 * takes the posted notification that carries FLAG_AUTO_CANCEL. Prompts earlier in the order rate,
 * share, buy are silenced through their dont_show_again flag so that a later one can post.
 */
package droid.pr.baselib.ui.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;

import droid.pr.baselib.ad.myapps.MyAppsActivity;
import droid.pr.baselib.hardware.camera.LedController;
import droid.pr.baselib.intent.MarketIntents;
import droid.pr.baselib.ui.preferences.SharedPrefs;
import droid.pr.coolflashlightbase.FlashlightActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class PromptsTest {
    /**
     * Milliseconds in a day, 24 × 60 × 60 × 1000 = 86,400,000, used to date a first launch some
     * days back.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // A phone with a market app.
        ResolveInfo market = new ResolveInfo();
        market.activityInfo = new ActivityInfo();
        market.activityInfo.packageName = "com.android.vending";
        market.activityInfo.name = "Market";
        // Registers an activity for the app's own market intent, so the Robolectric package
        // manager finds a handler when it resolves that intent.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(MarketIntents.ownPackageIntent(app), market);
    }

    @After
    public void tearDown() {
        // LedController is reached through static calls, so the LED taken during a test is
        // released after every test.
        LedController.releaseLed();
    }

    /** Records that the app was launched launches times, the first one days ago. */
    private void launchedBefore(String prefix, long launches, long days) {
        // Keys follow notification_app_<prefix>_...: launchedBefore("rater", 3, 6) stores a count
        // of 3 and a first launch 6 × 86,400,000 ms before now.
        SharedPrefs.putLong(app, "notification_app_" + prefix + "_launch_count", launches);
        SharedPrefs.putLong(app, "notification_app_" + prefix + "_date_first_launch", System.currentTimeMillis() - days * DAY);
    }

    /** Launches the app once more and gives the notification it posted, if any. */
    private Notification launch() {
        Robolectric.buildActivity(FlashlightActivity.class).setup();
        // Runs main-thread work delayed by up to three seconds, so a prompt posted after a delay
        // is in place before the notifications are read.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification notification : shadowOf(manager).getAllNotifications()) {
            // Only auto-cancel notifications count as prompts, and any other notification the app
            // posts is skipped.
            if ((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0) {
                return notification;
            }
        }
        return null;
    }

    private static String title(Notification notification) {
        return notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString();
    }

    @Test
    public void ratePromptOpensTheMarketOnceEnoughLaunchesAndDaysPassed() {
        // With three launches stored and the first one six days back, the next launch posts
        // nothing and the one after it posts the rate prompt.
        launchedBefore("rater", 3, 6);
        assertNull(launch());
        Notification rate = launch();
        assertEquals("Rate Cool Flashlight", title(rate));
        Intent tap = shadowOf(rate.contentIntent).getSavedIntent();
        assertEquals("market://details?id=droid.pr.coolflashlightbaselite", tap.getDataString());
        // Posting the rate prompt sets its dont_show_again flag.
        assertEquals(true, SharedPrefs.getBoolean(app, "notification_app_rater_dont_show_again", false));
    }

    @Test
    public void sharePromptOpensAShareChooser() {
        // Silencing the rate prompt lets the share prompt post on this launch, with nine launches
        // counted over eleven days.
        SharedPrefs.putBoolean(app, "notification_app_rater_dont_show_again", true);
        launchedBefore("share", 9, 11);
        Notification share = launch();
        assertEquals("Share Cool Flashlight", title(share));
        Intent chooser = shadowOf(share.contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps an ACTION_SEND whose text ends with the app's market link.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Try Cool Flashlight, a free flashlight for Android: market://details?id=droid.pr.coolflashlightbaselite",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void buyPromptOffersTheFullEdition() {
        SharedPrefs.putBoolean(app, "notification_app_rater_dont_show_again", true);
        SharedPrefs.putBoolean(app, "notification_app_share_dont_show_again", true);
        launchedBefore("buy", 14, 16);
        Notification buy = launch();
        assertEquals("Buy Cool Flashlight", title(buy));
        // The buy link names the package without the lite suffix.
        assertEquals("market://details?id=droid.pr.coolflashlightbase",
                shadowOf(buy.contentIntent).getSavedIntent().getDataString());
    }

    @Test
    public void noPromptOnceTheScreenIsClosedWithinTwoSeconds() {
        launchedBefore("rater", 10, 10);
        // Both screens are destroyed before the looper runs, so no delayed prompt may reach the
        // notification manager, even though the counters are past the thresholds.
        Robolectric.buildActivity(FlashlightActivity.class).setup().pause().stop().destroy();
        Robolectric.buildActivity(MyAppsActivity.class).setup().pause().stop().destroy();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification notification : shadowOf(manager).getAllNotifications()) {
            assertEquals(0, notification.flags & Notification.FLAG_AUTO_CANCEL);
        }
    }

    @Test
    public void noPromptWithoutNetwork() {
        // A null active network means no connection, so nothing may post even with counts that
        // would otherwise prompt.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        launchedBefore("rater", 10, 10);
        assertNull(launch());
    }
}
