/*
 * Drives the flashlight service with LED actions and checks what it holds at each step: the LED, a
 * wake lock and a notification. An LED_ON command lights the LED, takes the wake lock and posts a
 * notification. That notification's tap intent carries LED_RELEASE, which makes the service stop
 * itself, and destroying it frees the LED. The LED is set up before each test and released,
 * together with the wake lock, after it, since both are static.
 */
package droid.pr.coolflashlightbase.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import droid.pr.baselib.hardware.camera.LedController;
import droid.pr.baselib.util.wakelock.WakeLockHolder;
import droid.pr.coolflashlightbase.FlashlightPrefs;
import droid.pr.coolflashlightbase.LedHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class FlashlightServiceTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        LedHelper.initLed(app);
    }

    @After
    public void tearDown() {
        // Both the LED and the wake lock are static, so they are released even if an assertion
        // failed midway.
        LedController.releaseLed();
        WakeLockHolder.releaseInstance();
    }

    private ServiceController<FlashlightService> send(ServiceController<FlashlightService> service, String action) {
        // Each command is delivered as a fresh start with its own action, as a real start would
        // be.
        return service.withIntent(new Intent(app, FlashlightService.class).setAction(action)).startCommand(0, 1);
    }

    @Test
    public void ledOnHoldsWakeLockAndShowsTurnOffNotificationWhichReleases() {
        // The default LED flashlight preference is 1; the service relies on it to drive the LED.
        assertEquals(1, FlashlightPrefs.getLedFlashlight(app));
        ServiceController<FlashlightService> service = Robolectric.buildService(FlashlightService.class).create();
        send(service, "droid.pr.flashlight.LED_ON");

        assertTrue(LedController.getCurrentLed().isOn());
        assertTrue(WakeLockHolder.isInstanceHeld());
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).size());
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        // Tapping the notification must send LED_RELEASE back to the service.
        assertEquals("droid.pr.flashlight.LED_RELEASE", tap.getAction());

        // A toggle from the lit state turns the LED off, drops the wake lock and removes the
        // notification.
        send(service, "droid.pr.flashlight.LED_TOGGLE");
        assertFalse(LedController.getCurrentLed().isOn());
        assertFalse(WakeLockHolder.isInstanceHeld());
        assertEquals(0, shadowOf(manager).size());

        // A second toggle lights the LED again, so that release is tested from the lit state.
        send(service, "droid.pr.flashlight.LED_TOGGLE");
        assertTrue(LedController.getCurrentLed().isOn());
        send(service, tap.getAction());
        // Release only makes the service stop itself; the LED is freed when destroy runs.
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        service.destroy();
        assertNull(LedController.getCurrentLed());
        assertFalse(WakeLockHolder.isInstanceHeld());
        assertEquals(0, shadowOf(manager).size());
    }
}
