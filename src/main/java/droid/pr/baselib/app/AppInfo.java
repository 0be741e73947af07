package droid.pr.baselib.app;

import android.content.Context;

import droid.pr.baselib.StringIds;

import java.util.Locale;

import junit.framework.Assert;

/**
 * Edition checks based on the package name suffix.
 */
public final class AppInfo {

    /**
     * Return if given package name is marked as free edition
     *
     * @param packageName package name to be verified
     * @return true - if given package name is a free package, otherwise false
     */
    public static boolean isFreePackage(final String packageName) {
        // check arguments
        Assert.assertNotNull(packageName);

        // The suffix match ignores case. For example, both "a.bFree" and "a.bfree" count as free
        // editions.
        return packageName.toLowerCase(Locale.getDefault()).endsWith("free");
    }


    /**
     * Return if given package name is marked as lite edition
     *
     * @param packageName package name to be verified
     * @return true - if given package name is a lite package, otherwise false
     */
    public static boolean isLitePackage(final String packageName) {
        // check arguments
        Assert.assertNotNull(packageName);

        return packageName.toLowerCase(Locale.getDefault()).endsWith("lite");
    }


    /**
     * Return if this application is marked as free edition
     *
     * @param context activity context
     * @return true - if this application is a free edition, otherwise false
     */
    public static boolean isFreeEdition(final Context context) {
         // check arguments
        Assert.assertNotNull(context);

        return isFreePackage(context.getPackageName());
    }


    /**
     * Return if this application is marked as lite edition
     *
     * @param context activity context
     * @return true - if this application is a lite edition, otherwise false
     */
    public static boolean isLiteEdition(final Context context) {
         // check arguments
        Assert.assertNotNull(context);

        return isLitePackage(context.getPackageName());
    }


    /**
     * Return if this application is marked as paid edition
     *
     * @param context activity context
     * @return true - if this application is a paid edition, otherwise false
     */
    public static boolean isPaidEdition(final Context context) {
         // check arguments
        Assert.assertNotNull(context);

        // A package counts as paid only when its name ends in neither "free" nor "lite".
        return !isFreeEdition(context) && !isLiteEdition(context);
    }


    /**
     * Return package base name, so take any suffix into the account.
     *
     * @param context activity context
     * @return package base name
     */
    public static String getBaseName(final Context context) {
        // check arguments
        Assert.assertNotNull(context);

        // base name
        String baseName = context.getPackageName().toLowerCase();
        // Only one suffix is removed, and "free" is checked first. For example, "a.bfree" gives
        // "a.b", while "a.bfreelite" gives "a.bfree".
        if (baseName.endsWith("free")) {
            baseName = baseName.substring(0, baseName.length() - "free".length());
        }
        else if (baseName.endsWith("lite")) {
            baseName = baseName.substring(0, baseName.length() - "lite".length());
        }

        // The whole name is returned in lower case, even when no suffix was removed.
        return baseName;
    }


    /**
     * Return application name.
     *
     * @param context activity context
     * @return application name
     */
    public static String getAppName(final Context context) {
        // check arguments
        Assert.assertNotNull(context);

        // app name
        return context.getString(StringIds.app_name);
    }

} // AppInfo
