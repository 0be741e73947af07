package droid.pr.baselib.util;

import android.content.Context;
import android.widget.Toast;

import junit.framework.Assert;

/**
 * Android Toast wrapper for short and long text.
 * 
 */
public final class ToastHelper {

    /**
     * Display simple toast with text specified by the resource identifier.
     * 
     * @param context The context to use.
     * @param strResId The string ID for the resource
     */
    public static void showLongToast(final Context context, final int strResId) {
        Assert.assertNotNull(context);

        // Toast.makeText needs a thread with a Looper, normally the UI thread. strResId must name
        // a string resource.
        Toast.makeText(context, strResId, Toast.LENGTH_LONG).show();
    }

    /**
     * Display simple toast with text specified by the resource identifier.
     * 
     * @param context The context to use.
     * @param strResId The string ID for the resource
     */
    public static void showShortToast(final Context context, final int strResId) {
        Assert.assertNotNull(context);

        // Same rules as showLongToast, with the short display duration.
        Toast.makeText(context, strResId, Toast.LENGTH_SHORT).show();
    }
}
