/*
 * Sends a boot-completed broadcast with autostart and shake-on-lock turned on, then checks what
 * the receiver does. It must start the shake service with the "on" action and either post a
 * notification that opens the main activity or, when notifications are off, leave none.
 */
package droid.pr.coolflashlightbase.receivers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import droid.pr.baselib.ui.preferences.SharedPrefs;
import droid.pr.coolflashlightbase.FlashlightActivity;
import droid.pr.coolflashlightbase.services.FlashlightShakeService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BootReceiverTest {

    private NotificationManager boot(boolean notification) {
        Application app = RuntimeEnvironment.getApplication();
        // Autostart and shake-on-lock are always on here, so only the notification setting changes
        // between tests.
        SharedPrefs.putBoolean(app, "flashlight_autostart", true);
        SharedPrefs.putBoolean(app, "flashlight_shake_on_lock", true);
        SharedPrefs.putBoolean(app, "flashlight_notification", notification);
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // The broadcast is delivered on the main looper, so the receiver runs only when the looper
        // idles.
        shadowOf(Looper.getMainLooper()).idle();
        return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void bootStartsShakeServiceAndShowsNotificationThatOpensTheApp() {
        NotificationManager manager = boot(true);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(FlashlightShakeService.class.getName(), started.getComponent().getClassName());
        // The shake service reads its command from the "action" extra, not from the intent action.
        assertEquals("on", started.getStringExtra("action"));
        assertEquals(1, shadowOf(manager).size());
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        // The notification's tap intent must target the main flashlight activity.
        assertEquals(FlashlightActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void bootWithNotificationOffCancelsIt() {
        // With notifications off, boot must leave none posted.
        assertEquals(0, shadowOf(boot(false)).size());
    }
}
