package droid.pr.baselib.intent;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import droid.pr.baselib.StringIds;
import droid.pr.baselib.app.AppInfo;
import droid.pr.baselib.util.Logger;
import droid.pr.baselib.util.ToastHelper;

import junit.framework.Assert;

/**
 * Market starting intents.
 *
 */
public final class MarketIntents {
    
    /**
     * Open this app in market.
     * @param context The context to use.
     */
    public static Intent appIntent(final Context context) {
        Assert.assertNotNull(context);
    
        // The market_app_url resource is a format string; the app base name fills its argument.
        final Uri uri = Uri.parse(context.getString(StringIds.market_app_url, AppInfo
                .getBaseName(context)));
        return viewUriIntent(uri);
    }
    
    /**
     * Open app by name in market.
     * @param context The context to use.
     * @param name The app name.
     */
    public static Intent marketIntent(final Context context, final String name) {
        Assert.assertNotNull(context);
        Assert.assertNotNull(name);
    
        final Uri uri = Uri.parse(context.getString(StringIds.market_app_url, name));
        return viewUriIntent(uri);
    }
    
    /**
     * View URI implicit intent.
     * @param uri The URL to use.
     * @return The new intent.
     */
    public static Intent viewUriIntent(final Uri uri) {
        Assert.assertNotNull(uri);
    
        // Implicit intent: the system picks the handler, and a device may have none.
        return new Intent(Intent.ACTION_VIEW, uri);
    }

    /**
     * Start the market from the applicable intent.
     * @param context The context to use.
     * @param intent Market starter intent.
     */
    public static void startMarket(final Context context, final Intent intent) {
        Assert.assertNotNull(context);
        Assert.assertNotNull(intent);

        // Any exception is caught, not only ActivityNotFoundException, so a device without a
        // handler shows a short toast instead of crashing.
        try {
            context.startActivity(intent);
        } catch (final Exception e) {
            Logger.logException("MarketIntents", e);
            ToastHelper.showShortToast(context, StringIds.feature_not_present_on_device);
        }
    }

    /**
     * Open app by package name in market.
     * @param context the holding context
     * @return The new intent.
     */
    public static Intent ownPackageIntent(final Context context) {
        Assert.assertNotNull(context);

        // Unlike appIntent, this fills market_app_url with the package name rather than AppInfo's
        // base name.
        final Uri uri = Uri.parse(context.getString(StringIds.market_app_url, context.getPackageName()));
        return viewUriIntent(uri);
    }
}
