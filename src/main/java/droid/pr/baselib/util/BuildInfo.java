package droid.pr.baselib.util;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.lang.reflect.Field;

/**
 * Build information helpers: emulator detection, manufacturer and SDK version.
 */
public final class BuildInfo {

    /**
     * Helper for Android emulator detection.
     */
    public static final class Emulator {
        /**
         * Check whether the app runs on emulator.
         * @param context Application or activity context, to read the device id
         * @return true if the app runs on emulator, false otherwise
         */
        public static boolean isEmulator(Context context) {
            // True when any check matches; the first two compare Build.PRODUCT against fixed product
            // names, the last the device id against the emulator's.
            String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            return "sdk".equals(Build.PRODUCT)
                    || "google_sdk".equals(Build.PRODUCT)
                    || "9774D56D682E549C".equals(androidId);
        }
    }

    /**
     * Provides device manufacturer name
     */
    public static class Manufacturer {
        public static String manufacturer = "";

        /** Static initializer */
        static {
            try {
                Field manu = Build.class.getDeclaredField("MANUFACTURER");
                manu.setAccessible(true);
                // Read by reflection; any failure, including a null field value, leaves manufacturer
                // as the empty string.
                manufacturer = manu.get(Build.class).toString();
            } catch (Exception e) {
                manufacturer = "";
            }

        }
    }

    /**
     * Provides SDK version.
     */
    public static final class Sdk {
        /**
         * Get current SDK version
         * @return SDK version
         */
        public static int getSdkInt() {
            // Delegates to SdkVersion, whose static initializer resolves the level once per process.
            return SdkVersion.sdkInt;
        }
    }

    /**
     * Provides SDK version.
     */
    public static class SdkVersion {
        public static int sdkInt = 3;

        /** Static initializer */
        static {
            try {
                // Tries SDK_INT first, then the string SDK field, which is parsed; if both fail the
                // value stays 3.
                Field sdk = Build.VERSION.class.getField("SDK_INT");
                sdkInt = sdk.getInt(null);
            } catch (Exception e) {
                try {
                    Field sdk = Build.VERSION.class.getField("SDK");
                    sdkInt = Integer.parseInt((String)sdk.get(null));
                } catch (Exception e2) {
                    sdkInt = 3;
                }
            }
        }
    }
}
