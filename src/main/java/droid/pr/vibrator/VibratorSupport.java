package droid.pr.vibrator;

import android.content.Context;
import android.os.Build;
import android.os.Vibrator;

import droid.pr.baselib.reflect.ReflectionHelper;
import droid.pr.baselib.util.Logger;
import droid.pr.baselib.util.BuildInfo;

import java.lang.reflect.Method;

import junit.framework.Assert;

/**
 * Check if device supports vibrator. From HONEYCOMB on this is checked with Vibrator.hasVibrator()
 * called through reflection, older devices are assumed to have a vibrator.
 *
 */
public final class VibratorSupport {

    /** cached method name */
    private final static String VIBRATOR_HAS_VIBRATOR_METHOD_NAME = "hasVibrator";

    /** cached method */
    private final static Method hasVibratorMethod = ReflectionHelper.findMethod(Vibrator.class, VIBRATOR_HAS_VIBRATOR_METHOD_NAME);


    /**
     * Never throws for a non-null context: any exception is logged and reported as unsupported.
     */
    public static boolean isSupported(final Context context) {
        // check arguments
        Assert.assertNotNull(context);

        boolean supported = false;
        try {
            // On HONEYCOMB and later the answer comes from hasVibrator. That method is looked up
            // by reflection once per class load, so this class still loads on older SDKs.
            if (BuildInfo.Sdk.getSdkInt() >= Build.VERSION_CODES.HONEYCOMB) {
                final Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                supported = hasVibrator(vibrator);
            }
            else {
                // Older devices are assumed to have a vibrator, with no check.
                supported = true;
            }
        } catch (Exception e) {
            Logger.logException("VibratorSupport", e);
            supported = false;
        }
        return supported;
    }


    private static boolean hasVibrator(final Vibrator vibrator) {
        // Uses the method cached in the static field, not a fresh lookup.
        return (Boolean) ReflectionHelper.invokeSafely(vibrator, true, VibratorSupport.hasVibratorMethod);
    }

} // VibratorSupport
