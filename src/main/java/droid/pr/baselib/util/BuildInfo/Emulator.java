package droid.pr.baselib.util.BuildInfo;

import android.os.Build;
import android.provider.Settings;

/**
 * Helper for Android emulator detection.
 */
public final class Emulator {
    /**
     * Check whether the app runs on emulator.
     * @return true if the app runs on emulator, false otherwise
     */
    public static boolean isEmulator() {
        // True when any check matches; the first two compare Build.PRODUCT against fixed product
        // names.
        return "sdk".equals(Build.PRODUCT)
                || "google_sdk".equals(Build.PRODUCT)
                || Settings.Secure.ANDROID_ID == null
                || Settings.Secure.ANDROID_ID.equals("9774D56D682E549C");
    }
}
