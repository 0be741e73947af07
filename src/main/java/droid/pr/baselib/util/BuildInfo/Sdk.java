package droid.pr.baselib.util.BuildInfo;

/**
 * Provides SDK version.
 */
public final class Sdk {
    /**
     * Get current SDK version
     * @return SDK version
     */
    public static int getSdkInt() {
        // Delegates to SdkVersion, whose static initializer resolves the level once per process.
        return SdkVersion.sdkInt;
    }
}
