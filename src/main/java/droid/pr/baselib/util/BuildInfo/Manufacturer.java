package droid.pr.baselib.util.BuildInfo;

import android.os.Build;

import java.lang.reflect.Field;

/**
 * Provides device manufacturer name
 */
public class Manufacturer {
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
