/*
 * Links the flashlight preferences to the LED hardware layer. initLed probes the device while no
 * LED mode is stored and records the detected mode, LED display mode 0 and strobe support.
 * getLedCamera maps the stored mode to a LedDriver, and vibrate buzzes for 100 ms when vibration
 * is enabled.
 */
package droid.pr.coolflashlightbase;

import android.content.Context;

import droid.pr.baselib.hardware.camera.LedController;
import droid.pr.baselib.hardware.camera.led.LedDriver;
import droid.pr.baselib.hardware.camera.led.LedModeMap;
import droid.pr.baselib.util.Logger;
import droid.pr.vibrator.VibratorPlayer;

import junit.framework.Assert;

public final class LedHelper {

    public static void releaseLed() {
        LedController.releaseLed();
    }

    public static void initLed(Context ctx) {
        Assert.assertNotNull(ctx);
        // if not initialized
        if (!FlashlightPrefs.hasLedFlashlightSetting(ctx)) {
            initLedDevice(ctx);
        }
    }

    public static boolean isLedOn(Context ctx) {
        return FlashlightPrefs.isLedFlashlightOn(ctx);
    }

    public static LedDriver getLedCamera(Context ctx) {
        int led = FlashlightPrefs.getLedFlashlight(ctx);
        LedDriver result = null;
        // A negative stored mode returns null; on first run the unset key reads as 0, so index 0
        // is requested.
        if (led >= 0) {
            result = LedController.getLedByIndex(ctx, led);
        }
        return result;
    }

    public static void vibrate(Context ctx) {
        if (FlashlightPrefs.isVibrationEnabled(ctx)) {
            VibratorPlayer player = new VibratorPlayer();
            player.start(ctx, 100L);
        }
    }

    private static void initLedDevice(Context ctx) {
        Assert.assertNotNull(ctx);
        try {
            LedDriver dev = getLedCamera(ctx);
            // A null or unsupported driver only stores strobe as unsupported, so the LED key stays
            // unset and the next initLed probes again.
            if (dev != null && dev.isSupported()) {
                FlashlightPrefs.setLedFlashlight(ctx, LedModeMap.getModeId(dev.getMode()));
                FlashlightPrefs.setDefaultDisplayMode(ctx, 0);
                FlashlightPrefs.setStrobeSupported(ctx, dev.isAvailable());
            } else {
                FlashlightPrefs.setStrobeSupported(ctx, false);
            }
        } catch (Exception ex) {
            Logger.logException(LedHelper.class.getSimpleName(), ex);
        }
    }
}
