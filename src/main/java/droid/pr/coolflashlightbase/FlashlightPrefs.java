/*
 * Wraps SharedPrefs reads and writes for each stored flashlight setting, one getter or setter per
 * key, each getter supplying its own default. Display mode, LED mode and shake timeout are stored
 * as strings and parsed on every read, while mode selections, colours, brightness and intervals
 * are ints. Each widget id array is saved as a single string joined with ';' and split back on
 * read. Most accessors assert a non-null Context through JUnit's Assert, which throws
 * AssertionFailedError on null; the boolean is and has readers do not check it themselves.
 */
package droid.pr.coolflashlightbase;

import android.content.Context;
import android.graphics.Color;

import droid.pr.baselib.ui.preferences.SharedPrefs;
import droid.pr.baselib.util.convert.Ints;
import droid.pr.baselib.util.convert.StringUtils;

import junit.framework.Assert;

/**
 * Accessors for the flashlight's stored preferences.
 */
public final class FlashlightPrefs {

    public static final boolean hasLedFlashlightSetting(Context ctx) {
        // LedHelper.initLed probes the LED hardware only while this key is absent.
        return SharedPrefs.hasKey(ctx, "led_flashlight");
    }

    public static final boolean isStrobeSupported(Context ctx) {
        // An unset key counts as supported.
        return SharedPrefs.getBoolean(ctx, "flashlight_led_strobe_supported", true);
    }

    public static final int getShakeTimeout(Context ctx) {
        Assert.assertNotNull(ctx);
        // Kept as a string and parsed on each read, so non-numeric text throws
        // NumberFormatException; the default is 15000.
        String s = SharedPrefs.getString(ctx, "flashlight_shake_timeout", Integer.toString(15000));
        return Integer.parseInt(s);
    }

    public static final void setAmbulanceMode(Context ctx, int v) {
        Assert.assertNotNull(ctx);
        SharedPrefs.putInt(ctx, "ambulance_flashlight_selected_mode", v);
    }

    public static final void setMorseText(Context ctx, String v) {
        Assert.assertNotNull(ctx);
        SharedPrefs.putString(ctx, "morse_flashlight_text", v);
    }

    public static final void setStrobeSupported(Context ctx, boolean v) {
        Assert.assertNotNull(ctx);
        SharedPrefs.putBoolean(ctx, "flashlight_led_strobe_supported", v);
    }

    public static final void setSosWidgetIds(Context ctx, int[] ids) {
        Assert.assertNotNull(ctx);
        // Joined with ';'; getSosWidgetIds splits the string back into ints.
        SharedPrefs.putString(ctx, "sos_flashlight_widget_ids", StringUtils.join(Ints.toStringArray(ids), ";"));

    }

    public static final int getShakeForceThreshold(Context ctx) {
        Assert.assertNotNull(ctx);
        // Defaults to 500 when unset.
        return SharedPrefs.getInt(ctx, "flashlight_shake_force_threshold", 500);
    }

    public static final void setFirefighterMode(Context ctx, int v) {
        Assert.assertNotNull(ctx);
        SharedPrefs.putInt(ctx, "firefighter_flashlight_selected_mode", v);
    }

    public static final void setMorseWidgetIds(Context ctx, int[] ids) {
        Assert.assertNotNull(ctx);
        SharedPrefs.putString(ctx, "morse_flashlight_widget_ids", StringUtils.join(Ints.toStringArray(ids), ";"));
    }

    public static final void setPoliceMode(Context ctx, int v) {
        Assert.assertNotNull(ctx);
        SharedPrefs.putInt(ctx, "police_flashlight_selected_mode", v);
    }

    public static final void setFlashlightWidgetIds(Context ctx, int[] ids) {
        Assert.assertNotNull(ctx);
        SharedPrefs.putString(ctx, "flashlight_widget_ids", StringUtils.join(Ints.toStringArray(ids), ";"));
    }

    public static final boolean isShakeOnLock(Context ctx) {
        return SharedPrefs.getBoolean(ctx, "flashlight_shake_on_lock", false);
    }

    public static final void setRainbowMode(Context ctx, int v) {
        Assert.assertNotNull(ctx);
        SharedPrefs.putInt(ctx, "rainbow_flashlight_selected_mode", v);
    }

    public static final void setStrobeWidgetIds(Context ctx, int[] ids) {
        Assert.assertNotNull(ctx);
        SharedPrefs.putString(ctx, "strobe_flashlight_widget_ids", StringUtils.join(Ints.toStringArray(ids), ";"));
    }

    public static final boolean isVibrationEnabled(Context ctx) {
        return SharedPrefs.getBoolean(ctx, "flashlight_vibration", false);
    }

    public static final void setEmergencyMode(Context ctx, int v) {
        Assert.assertNotNull(ctx);
        SharedPrefs.putInt(ctx, "emergency_flashlight_selected_mode", v);
    }

    public static final boolean isNotificationEnabled(Context ctx) {
        return SharedPrefs.getBoolean(ctx, "flashlight_notification", false);
    }

    public static final void setSelectedMode(Context ctx, int v) {
        Assert.assertNotNull(ctx);
        SharedPrefs.putInt(ctx, "flashlight_selected_mode", v);
    }

    public static final boolean isAutostartEnabled(Context ctx) {
        return SharedPrefs.getBoolean(ctx, "flashlight_autostart", false);
    }

    public static final void setDefaultDisplayMode(Context ctx, int v) {
        Assert.assertNotNull(ctx);
        // Stored as a string to match getDefaultDisplayMode, which parses it; 0 becomes "0".
        SharedPrefs.putString(ctx, "flashlight_default_display_mode", String.valueOf(v));
    }

    public static final int[] getSosWidgetIds(Context ctx) {
        Assert.assertNotNull(ctx);
        String ids = SharedPrefs.getString(ctx, "sos_flashlight_widget_ids", null);
        // A missing or empty string gives null, not an empty array, so callers must check for
        // null.
        return StringUtils.isEmpty(ids) ? null : Ints.toIntArray(ids.split(";"));
    }

    public static final void setStrobeBlinkInterval(Context ctx, int v) {
        Assert.assertNotNull(ctx);
        SharedPrefs.putInt(ctx, "strobe_flashlight_blink_interval", v);
    }

    public static final int[] getMorseWidgetIds(Context ctx) {
        Assert.assertNotNull(ctx);
        String ids = SharedPrefs.getString(ctx, "morse_flashlight_widget_ids", null);
        return StringUtils.isEmpty(ids) ? null : Ints.toIntArray(ids.split(";"));
    }

    public static final void setScreenBrightness(Context ctx, int v) {
        Assert.assertNotNull(ctx);
        // If putInt throws, the key is removed and the method calls itself again with the same
        // value.
        try {
            SharedPrefs.putInt(ctx, "flashlight_screen_brightness", v);
        } catch (Exception ex) {
            SharedPrefs.remove(ctx, "flashlight_screen_brightness");
            setScreenBrightness(ctx, v);
        }
    }


    public static final int[] getFlashlightWidgetIds(Context ctx) {
        Assert.assertNotNull(ctx);
        String ids = SharedPrefs.getString(ctx, "flashlight_widget_ids", null);
        return StringUtils.isEmpty(ids) ? null : Ints.toIntArray(ids.split(";"));
    }

    public static final void setLedFlashlight(Context ctx, int v) {
        Assert.assertNotNull(ctx);
        // Stored as a string; getLedFlashlight parses it back.
        SharedPrefs.putString(ctx, "led_flashlight", String.valueOf(v));
    }


    public static final int[] getStrobeWidgetIds(Context ctx) {
        Assert.assertNotNull(ctx);
        String ids = SharedPrefs.getString(ctx, "strobe_flashlight_widget_ids", null);
        return StringUtils.isEmpty(ids) ? null : Ints.toIntArray(ids.split(";"));
    }


    public static final int getAmbulanceMode(Context ctx) {
        Assert.assertNotNull(ctx);
        return SharedPrefs.getInt(ctx, "ambulance_flashlight_selected_mode", 0);
    }

    public static final int getFirefighterMode(Context ctx) {
        Assert.assertNotNull(ctx);
        return SharedPrefs.getInt(ctx, "firefighter_flashlight_selected_mode", 0);
    }

    public static final int getPoliceMode(Context ctx) {
        Assert.assertNotNull(ctx);
        return SharedPrefs.getInt(ctx, "police_flashlight_selected_mode", 0);
    }

    public static final int getRainbowMode(Context ctx) {
        Assert.assertNotNull(ctx);
        return SharedPrefs.getInt(ctx, "rainbow_flashlight_selected_mode", 0);
    }

    public static final int getEmergencyMode(Context ctx) {
        Assert.assertNotNull(ctx);
        return SharedPrefs.getInt(ctx, "emergency_flashlight_selected_mode", 0);
    }

    public static final int getSelectedMode(Context ctx) {
        Assert.assertNotNull(ctx);
        return SharedPrefs.getInt(ctx, "flashlight_selected_mode", 0);
    }

    public static final int getDefaultDisplayMode(Context ctx) {
        Assert.assertNotNull(ctx);
        // The default "1" parses to 1, which FlashlightActivity treats as screen mode; only 0
        // selects the LED.
        String mode = SharedPrefs.getString(ctx, "flashlight_default_display_mode", String.valueOf(1));
        return Integer.parseInt(mode);
    }

    public static final int getMorseColor(Context ctx) {
        Assert.assertNotNull(ctx);
        return SharedPrefs.getInt(ctx, "morse_flashlight_color_v2", Color.WHITE);
    }

    public static final String getMorseText(Context ctx) {
        Assert.assertNotNull(ctx);
        // When no text is stored, the sos string resource is used.
        return SharedPrefs.getString(ctx, "morse_flashlight_text", ctx.getString(StringIds.sos));
    }

    public static final int getSosColor(Context ctx) {
        Assert.assertNotNull(ctx);
        // Defaults to red; the other colour getters default to white.
        return SharedPrefs.getInt(ctx, "sos_flashlight_color_v2", Color.RED);
    }

    public static final int getStrobeBlinkInterval(Context ctx) {
        Assert.assertNotNull(ctx);
        return SharedPrefs.getInt(ctx, "strobe_flashlight_blink_interval", 500);
    }


    public static final int getStrobeColor(Context ctx) {
        Assert.assertNotNull(ctx);
        return SharedPrefs.getInt(ctx, "strobe_flashlight_color_v2", Color.WHITE);
    }


    public static final int getFlashlightColor(Context ctx) {
        Assert.assertNotNull(ctx);
        return SharedPrefs.getInt(ctx, "flashlight_color_v2", Color.WHITE);
    }


    public static final int getScreenBrightness(Context ctx) {
        Assert.assertNotNull(ctx);
        // If reading an int throws, the value is read as a string instead, parsed, removed and
        // written back as an int, so later reads take the int path; a stored "80" returns 80 and
        // is rewritten as int 80.
        int result = 50;
        try {
            result = SharedPrefs.getInt(ctx, "flashlight_screen_brightness", result);
        } catch (Exception ex) {
            result = Integer.parseInt(SharedPrefs.getString(ctx, "flashlight_screen_brightness", String.valueOf(result)));
            SharedPrefs.remove(ctx, "flashlight_screen_brightness");
            setScreenBrightness(ctx, result);
        }
        return result;
    }

    public static final int getLedFlashlight(Context ctx) {
        Assert.assertNotNull(ctx);
        // An unset key reads as "0", which is the off state in isLedFlashlightOn.
        return Integer.parseInt(SharedPrefs.getString(ctx, "led_flashlight", "0"));
    }

    public static final boolean isLedFlashlightOn(Context ctx) {
        int mode = getLedFlashlight(ctx);
        // Only values above 0 count as on; 0 and negative values are off.
        return (mode > 0);
    }
}
