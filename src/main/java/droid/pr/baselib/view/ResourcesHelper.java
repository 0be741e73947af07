package droid.pr.baselib.view;

import android.content.Context;

import droid.pr.baselib.util.Logger;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import junit.framework.Assert;

/**
 * Application resources helper.
 * 
 */
public final class ResourcesHelper {

    /**
     * Get Drawable identifier from name.
     * 
     * @param context The context to use.
     * @param name The drawable name.
     * @return Resource identifier.
     */
    public static int getDrawableId(final Context context, final String name) {
        Assert.assertNotNull(context);
        Assert.assertNotNull(name);

        // getIdentifier returns 0 when no drawable of that name exists, and 0 is never a valid
        // resource ID, so callers must check for it.
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    /**
     * Read raw resource to string.
     * 
     * @param context The context to use.
     * @param resId Resource identifier.
     * @return The string value of resource.
     */
    public static String readRawResource(final Context context, final int resId) {
        Assert.assertNotNull(context);

        // An unknown resId makes openRawResource throw Resources.NotFoundException, which is not
        // caught here.
        final InputStream stream = context.getResources().openRawResource(resId);
        final ByteArrayOutputStream b = new ByteArrayOutputStream();
        try {
            // Reads one byte per call, so this suits only small resources.
            int ch = stream.read();
            while (ch != -1) {
                b.write(ch);
                ch = stream.read();
            }
            stream.close();
        } catch (final IOException e) {
            Logger.logException("ResourcesHelper", e);
        }
        // Bytes are decoded with the platform default charset. After a read error, whatever was
        // read up to that point is returned.
        return b.toString();
    }

    /**
     * Get dimen ID from name.
     * 
     * @param context The context to use.
     * @param name The dimension name.
     * @return Resource identifier.
     */
    public static int getDimenId(final Context context, final String name) {
        Assert.assertNotNull(context);
        Assert.assertNotNull(name);

        // Returns 0 when no dimen of that name exists.
        return context.getResources().getIdentifier(name, "dimen", context.getPackageName());
    }

    /**
     * Get view ID from name.
     * 
     * @param context The context to use.
     * @param name The view name.
     * @return Resource identifier.
     */
    @SuppressWarnings("javadoc")
    public static int getViewId(final Context context, final String name) {
        Assert.assertNotNull(context);
        Assert.assertNotNull(name);

        // Returns 0 when no id of that name exists.
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    /**
     * Get raw ID from name.
     * 
     * @param context The context to use.
     * @param name The raw resource name.
     * @return Resource identifier.
     */
    public static int getRawId(final Context context, final String name) {
        Assert.assertNotNull(context);
        Assert.assertNotNull(name);

        // Returns 0 when no raw resource of that name exists.
        return context.getResources().getIdentifier(name, "raw", context.getPackageName());
    }
}
