/*
 * Drives the camera flash LED from started intents whose action is LED_ON, LED_OFF, LED_TOGGLE or
 * LED_RELEASE. onCreate gets the LED driver, a wake-lock holder and a turn-off notification.
 * onStart sends each action to turnOn or turnOff, which keep SynchronizedFlag, the wake lock and
 * the notification in step with the LED. If a command throws, the LED is released and the field
 * cleared, so the next start gets it again. onDestroy refreshes the widgets and gives up the LED,
 * flag and wake lock.
 */
package droid.pr.coolflashlightbase.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import droid.pr.baselib.hardware.camera.CameraException;
import droid.pr.baselib.hardware.camera.led.LedDriver;
import droid.pr.baselib.util.Logger;
import droid.pr.baselib.util.wakelock.WakeLockHolder;
import droid.pr.baselib.util.convert.StringUtils;
import droid.pr.coolflashlightbase.LedHelper;
import droid.pr.coolflashlightbase.SynchronizedFlag;
import droid.pr.coolflashlightbase.notifications.TurnOffNotification;
import droid.pr.coolflashlightbase.widgets.FlashlightWidgetProvider;
import droid.pr.coolflashlightbase.widgets.MorseFlashlightWidgetProvider;
import droid.pr.coolflashlightbase.widgets.SosFlashlightWidgetProvider;
import droid.pr.coolflashlightbase.widgets.StrobeFlashlightWidgetProvider;

/**
 * Camera flash LED control service: AKA the <em>core</em>.
 *
 */
public class FlashlightService extends Service {

    /**
     * Null when the LED could not be obtained, or after a failed command; onStart tries to get it
     * again before each command.
     */
    private LedDriver led;
    private WakeLockHolder wakeController;
    private TurnOffNotification notificationController;

    /**
     * {@inheritDoc}
     */
    @Override
    public IBinder onBind(Intent arg0) {
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onCreate() {
        super.onCreate();

        Logger.debug("FlashlightService", "FlashlightService.onCreate");

        this.led = LedHelper.getLedCamera(this);
        this.wakeController = WakeLockHolder.getInstance(this);
        this.notificationController = new TurnOffNotification(this);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onDestroy() {
        Logger.debug("FlashlightService", "FlashlightService.onDestroy");

        updateWidgets();

        this.notificationController.cancel();
        this.notificationController = null;

        LedHelper.releaseLed();
        this.led = null;
        SynchronizedFlag.setFlag(false);

        WakeLockHolder.releaseInstance();
        this.wakeController = null;

        super.onDestroy();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);

        Logger.debug("FlashlightService", "FlashlightService.onStart");

        // The catch block below nulls led after a failure, so it is requested again here; if it is
        // still null, the intent is ignored.
        if (null == led)
            led = LedHelper.getLedCamera(this);
        if (intent == null || null == led)
            return;

        String action = intent.getAction();
        if (StringUtils.isEmpty(action))
            return;

        try {
            // Callers that omit this extra get the notification shown on turn-on and cancelled on
            // turn-off.
            boolean showNotification = intent.getBooleanExtra("droid.pr.flashlight.LED_NOTIFICATION", true);
            // Actions match case-insensitively, except LED_RELEASE, which must match exactly and
            // stops the service, so onDestroy runs.
            if (action.equalsIgnoreCase("droid.pr.flashlight.LED_ON")) {
                Logger.debug("FlashlightService", "droid.pr.flashlight.LED_ON");
                turnOn(showNotification);
            } else if (action.equalsIgnoreCase("droid.pr.flashlight.LED_OFF")) {
                Logger.debug("FlashlightService", "droid.pr.flashlight.LED_OFF");
                turnOff(showNotification);
            } else if (action.equalsIgnoreCase("droid.pr.flashlight.LED_TOGGLE")) {
                Logger.debug("FlashlightService", "droid.pr.flashlight.LED_TOGGLE");
                // Toggle reads the driver's actual state, so it alternates correctly even when
                // another caller changed the LED in between.
                if (led.isOn())
                    turnOff(showNotification);
                else
                    turnOn(showNotification);
            } else if (action.equals("droid.pr.flashlight.LED_RELEASE"))
                stopSelf();
        }
        catch (Exception ex) {
            // Releasing and nulling the LED makes the next onStart obtain a fresh driver instead
            // of reusing the one that just failed.
            Logger.logException("FlashlightService", ex);
            Logger.debug("FlashlightService", "release");
            LedHelper.releaseLed();
            led = null;
        }
    }

    /**
     * Update all widgets.
     */
    private void updateWidgets() {
        FlashlightWidgetProvider.updateWidgets(this, false, false);
        SosFlashlightWidgetProvider.updateWidgets(this, false, false);
        MorseFlashlightWidgetProvider.updateWidgets(this, false, false);
        StrobeFlashlightWidgetProvider.updateWidgets(this, false, false);
    }

    /**
     * Turns on LED.
     */
    private void turnOn(boolean showNotification) throws CameraException {
        if (null == led)
            return;

        led.turnOn();
        // The flag, wake lock and notification are set only when the driver reports the LED lit;
        // if turnOn does not light it, they stay as they were.
        if (led.isOn()) {
            SynchronizedFlag.setFlag(true);
            if (null != wakeController)
                wakeController.acquire();
            if (showNotification)
                notificationController.show();
        }
    }

    /**
     * Turns off LED.
     */
    private void turnOff(boolean showNotification) throws CameraException {
        if (null == led)
            return;

        led.turnOff();
        // Unlike turnOn, this cleanup does not check the driver's state, so the flag and wake lock
        // are cleared even if the LED did not go off.
        SynchronizedFlag.setFlag(false);
        if (null != wakeController)
            wakeController.release();
        if (showNotification)
            notificationController.cancel();
    }

}
