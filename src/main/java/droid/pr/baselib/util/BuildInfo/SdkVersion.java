package droid.pr.baselib.util.BuildInfo;

import android.os.Build;

import java.lang.reflect.Field;

/**
 * Provides SDK version.
 */
public class SdkVersion {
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
