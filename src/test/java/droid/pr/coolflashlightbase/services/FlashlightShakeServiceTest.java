/*
 * Tests the shake service that runs while the phone is locked. The keyguard is marked locked and
 * input-restricted before each test. screenOn starts the service as the screen receiver would,
 * with or without an accelerometer. Simulated jolts go to the registered sensor listeners, and
 * nextLedAction reads which LED command the service then sent to the flashlight service. The tests
 * cover a shake turning the LED on, the timeout or a second shake turning it off, unlocking
 * removing the listeners, and refusal on phones with no accelerometer.
 */
package droid.pr.coolflashlightbase.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import droid.pr.baselib.hardware.shake.ShakeDetector;
import droid.pr.baselib.ui.preferences.SharedPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class FlashlightShakeServiceTest {
    private Application app;
    private Sensor accelerometer;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // A locked phone: the keyguard is shown and input is restricted to it.
        KeyguardManager keyguard = (KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE);
        // Both flags are set because the service is expected to react to shakes only on a locked
        // phone.
        shadowOf(keyguard).setKeyguardLocked(true);
        shadowOf(keyguard).setinRestrictedInputMode(true);
    }

    /**
     * Set by screenOn and used by the shake helper, so screenOn must run first.
     */
    private SensorManager sensors;

    /** Starts the service as the screen receiver does, on a phone with an accelerometer or none. */
    private ServiceController<FlashlightShakeService> screenOn(boolean withAccelerometer) {
        ServiceController<FlashlightShakeService> service = Robolectric.buildService(FlashlightShakeService.class,
                new Intent(app, FlashlightShakeService.class).putExtra("action", "on")).create();
        // The accelerometer is added to the same SensorManager the service uses, before
        // startCommand registers the listener.
        sensors = (SensorManager) service.get().getSystemService(Context.SENSOR_SERVICE);
        if (withAccelerometer) {
            accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
            shadowOf(sensors).addSensor(accelerometer);
            // Guards the setup: without this the shake tests would fail for a reason unrelated to
            // shaking.
            assertTrue(ShakeDetector.isSupported(service.get()));
        }
        // create() alone does not start detection; the start command carrying the "on" extra does.
        return service.startCommand(0, 1);
    }

    /** Shakes the phone: six strong jolts, 110 ms apart. */
    public static void shake(SensorManager sensors, Sensor accelerometer) throws InterruptedException {
        for (int i = 0; i < 6; i++) {
            // Moves both real time and looper time by 110 ms, so the jolts are spaced by either
            // clock.
            Thread.sleep(110);
            ShadowLooper.idleMainLooper(110, TimeUnit.MILLISECONDS);
            // Values alternate between 30 and 0 on all three axes, giving three strong jolts among
            // six events.
            float v = (i % 2 == 0) ? 30f : 0f;
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                    .setSensor(accelerometer).setValues(new float[] { v, v, v }).build());
        }
    }

    private String nextLedAction() {
        Intent intent;
        // Skips started services that are not FlashlightService and returns null once the queue is
        // empty.
        do {
            intent = shadowOf(app).getNextStartedService();
        } while (intent != null && !FlashlightService.class.getName().equals(intent.getComponent().getClassName()));
        return intent == null ? null : intent.getAction();
    }

    @Test
    public void shakingTheLockedPhoneTurnsTheLedOnThenOffAfterTheTimeout() throws Exception {
        // The timeout preference is stored as a string of milliseconds: 30000 means 30 s.
        SharedPrefs.putString(app, "flashlight_shake_timeout", "30000");
        screenOn(true);
        // Starting detection first sends LED_OFF, so the LED begins dark.
        assertEquals("droid.pr.flashlight.LED_OFF", nextLedAction());

        shake(sensors, accelerometer);
        assertEquals("droid.pr.flashlight.LED_ON", nextLedAction());
        // Nothing is sent within 29 s; by 31 s the timeout has sent LED_OFF.
        ShadowLooper.idleMainLooper(29, TimeUnit.SECONDS);
        assertNull(nextLedAction());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals("droid.pr.flashlight.LED_OFF", nextLedAction());
    }

    @Test
    public void aSecondShakeTurnsTheLedOffAndUnlockingStopsDetection() throws Exception {
        ServiceController<FlashlightShakeService> service = screenOn(true);
        // Drops the LED_OFF sent at start so the next read sees the shake's command.
        nextLedAction();
        shake(sensors, accelerometer);
        assertEquals("droid.pr.flashlight.LED_ON", nextLedAction());
        // A one-second wait on both clocks separates the two shakes, so the second counts as a new
        // shake.
        Thread.sleep(1000);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        shake(sensors, accelerometer);
        assertEquals("droid.pr.flashlight.LED_OFF", nextLedAction());

        // The "unlocked" command must unregister the listener, which leaves the sensor manager
        // with no listeners.
        service.withIntent(new Intent(app, FlashlightShakeService.class).putExtra("action", "unlocked")).startCommand(0, 2);
        assertTrue(shadowOf(sensors).getListeners().isEmpty());
    }

    @Test
    public void withoutAnAccelerometerShakingIsRefused() {
        ServiceController<FlashlightShakeService> service = screenOn(false);
        // With no accelerometer the service stops itself and shows a toast rather than running.
        assertFalse(ShakeDetector.isSupported(service.get()));
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        assertEquals("Shaking is not supported on your device.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
