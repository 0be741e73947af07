package droid.pr.baselib.util.screen;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.view.WindowManager;

import junit.framework.Assert;

/**
 * Utility class for handling with screen
 */
@SuppressWarnings("UnusedDeclaration")
public final class ScreenUtils {
    private static int originalBrightness = -1;

    /**
     * Set current screen brightness. If brightness is less than 10, the minimal possible value
     * will be set (10). If brightness is greater that 100, maximum possible value will be set (100).
     * @param activity Current activity whose screen brightness to be changed
     * @param brightness Screen brightness value (10-100)
     * @return The given brightness value
     */
    public static int setScreenBrightness(Activity activity, int brightness) {
        Assert.assertNotNull(activity);
        // Clamps to 10..100; for example, 5 gives 10, 150 gives 100, and 40 gives 0.4f.
        int useBrightness = 10;
        if (brightness >= 10) {
            useBrightness = brightness;
            if (useBrightness > 100) {
                useBrightness = 100;
            }
        }
        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        // screenBrightness takes 0.0f to 1.0f, so the percentage is divided by 100.
        layoutParams.screenBrightness = useBrightness / 100.0f;
        activity.getWindow().setAttributes(layoutParams);
        // Returns the requested value, not the clamped one.
        return brightness;
    }

    /**
     * Is keyguard locked or not
     * @param ctx Application or activity context
     * @return	true if keyguard is locked, false otherwise
     */
    public static boolean isKeyguardLocked(Context ctx) {
        Assert.assertNotNull(ctx);
        KeyguardManager km =
                (KeyguardManager)ctx.getSystemService(Context.KEYGUARD_SERVICE);
        return km.inKeyguardRestrictedInputMode();
    }
}
