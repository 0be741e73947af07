/*
 * Static helpers over one private preferences file named after the package plus "_preferences".
 * Each typed getter writes its default when the key is missing. The first read therefore stores
 * the default, and later reads return it even if a different default is passed. Every write is
 * committed synchronously and the commit result is ignored. Each method that takes a context
 * asserts that it is not null, failing with a JUnit assertion error.
 */
package droid.pr.baselib.ui.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import junit.framework.Assert;

/**
 * Allows to have easy access to shared preferences
 */
public final class SharedPrefs {
    /**
     * Example: on an empty file getInt(ctx, "count", 5) stores and returns 5, and a later
     * getInt(ctx, "count", 9) returns 5. A key holding another type makes sp.getInt throw
     * ClassCastException.
     */
    public static int getInt(Context context, String key, int defaultValue) {
        Assert.assertNotNull(context);
        SharedPreferences sp = getPrefs(context);
        if (hasKey(sp, key)) {
            return sp.getInt(key, defaultValue);
        }

        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, defaultValue);
        editor.commit();

        return defaultValue;
    }

    /**
     * Same store-on-miss rule as getInt, for long values.
     */
    public static long getLong(Context context, String key, long defaultValue) {
        Assert.assertNotNull(context);
        SharedPreferences sp = getPrefs(context);
        if (hasKey(sp, key)) {
            return sp.getLong(key, defaultValue);
        }

        SharedPreferences.Editor editor = sp.edit();
        editor.putLong(key, defaultValue);
        editor.commit();

        return defaultValue;
    }

    /**
     * A null default on a missing key commits putString with null, which SharedPreferences treats
     * as a removal, so null is returned and the key stays absent.
     */
    public static String getString(Context context, String key, String defaultValue) {
        Assert.assertNotNull(context);
        SharedPreferences sp = getPrefs(context);
        if (hasKey(sp, key)) {
            return sp.getString(key, defaultValue);
        }

        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key, defaultValue);
        editor.commit();

        return defaultValue;
    }

    /**
     * key must not be null; a missing key causes no write.
     */
    public static void remove(Context context, String key) {
        Assert.assertNotNull(context);
        Assert.assertNotNull(key);

        SharedPreferences sp = getPrefs(context);
        if (hasKey(sp, key)) {
            SharedPreferences.Editor editor = sp.edit();
            editor.remove(key);
            editor.commit();
        }
    }

    /**
     * A missing flag counts as on: true is stored and returned. The false fallback below is never
     * used, since the key exists there.
     */
    public static boolean isAlwaysOn(Context context) {
        Assert.assertNotNull(context);
        SharedPreferences sp = getPrefs(context);
        if (hasKey(sp, KEY_ALWAYS_ON)) {
            return sp.getBoolean(KEY_ALWAYS_ON, false);
        }

        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(KEY_ALWAYS_ON, true);
        editor.commit();

        return true;
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        Assert.assertNotNull(context);
        SharedPreferences sp = getPrefs(context);
        if (hasKey(sp, key)) {
            return sp.getBoolean(key, defaultValue);
        }

        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(key, defaultValue);
        editor.commit();

        return defaultValue;
    }

    /**
     * prefs must not be null; a key holding a value of any type counts.
     */
    public static boolean hasKey(SharedPreferences prefs, String key) {
        Assert.assertNotNull(prefs);
        return prefs.contains(key);
    }

    /**
     * Writes without reading first, replacing a value of any type under the key.
     */
    public static void putInt(Context context, String key, int value) {
        Assert.assertNotNull(context);
        SharedPreferences sp = getPrefs(context);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public static void putLong(Context context, String key, long value) {
        Assert.assertNotNull(context);
        SharedPreferences sp = getPrefs(context);
        SharedPreferences.Editor editor = sp.edit();
        editor.putLong(key, value);
        editor.commit();
    }

    public static void putString(Context context, String key, String value) {
        Assert.assertNotNull(context);
        SharedPreferences sp = getPrefs(context);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key, value);
        editor.commit();
    }

    public static void putBoolean(Context context,
        String key,
        boolean value) {
        Assert.assertNotNull(context);
        SharedPreferences sp = getPrefs(context);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    /**
     * As in isAlwaysOn, a missing flag is stored and returned as true.
     */
    public static boolean isFullscreen(Context context) {
        Assert.assertNotNull(context);
        SharedPreferences sp = getPrefs(context);
        if (hasKey(sp, KEY_FULLSCREEN)) {
            return sp.getBoolean(KEY_FULLSCREEN, false);
        }

        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(KEY_FULLSCREEN, true);
        editor.commit();

        return true;
    }

    public static boolean hasKey(Context context, String key) {
        Assert.assertNotNull(context);
        return hasKey(getPrefs(context), key);
    }

    /**
     * As in isAlwaysOn, a missing flag is stored and returned as true.
     */
    public static boolean isSendErrors(Context context) {
        Assert.assertNotNull(context);
        SharedPreferences sp = getPrefs(context);
        if (hasKey(sp, KEY_SEND_ERRORS)) {
            return sp.getBoolean(KEY_SEND_ERRORS, false);
        }

        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(KEY_SEND_ERRORS, true);
        editor.commit();

        return true;
    }

    /**
     * MODE_PRIVATE limits the file to this app; every helper reaches the file through here.
     */
    public static SharedPreferences getPrefs(Context context) {
        Assert.assertNotNull(context);
        return context.getSharedPreferences(context.getPackageName() + "_preferences",
            Context.MODE_PRIVATE);
    }

    /**
     * Keys of the flags read by isAlwaysOn, isFullscreen and isSendErrors.
     */
    public static final String KEY_ALWAYS_ON = "always_on";
    public static final String KEY_FULLSCREEN = "fullscreen";
    public static final String KEY_SEND_ERRORS = "send_errors";
}
