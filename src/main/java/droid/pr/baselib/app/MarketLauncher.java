package droid.pr.baselib.app;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import droid.pr.baselib.StringIds;
import droid.pr.baselib.intent.MarketIntents;
import droid.pr.baselib.util.Logger;
import droid.pr.baselib.util.ToastHelper;

import java.util.List;

import junit.framework.Assert;

/**
 * Opens store pages. Launch failures are logged and shown as a toast, never thrown.
 */
public final class MarketLauncher {

    /**
     * Is Android Market installed and valid?
     *
     * @param context activity context
     * @return true - valid market is installed, otherwise false
     */
    public static boolean isMarketAvailable(final Context context) {
        // check arguments
        Assert.assertNotNull(context);

        // verify
        final Intent intent = MarketIntents.ownPackageIntent(context);
        // Flags 0 means every matching activity is listed, not only the default ones.
        final List<ResolveInfo> infoList = context.getPackageManager().queryIntentActivities(intent, 0);

        // Both a null result and an empty list mean no activity can handle the intent.
        return (infoList != null && !infoList.isEmpty());
    }


    /**
     * Open current application in Android Market.
     *
     * @param context activity context
     */
    public static void openAppInMarket(final Context context) {
        // check arguments
        Assert.assertNotNull(context);

        // Any exception from the launch, such as no activity being able to handle the intent, is
        // caught here so the caller keeps running.
        try {
            context.startActivity(MarketIntents.ownPackageIntent(context));
        } catch (Exception e) {
            // swallow
            Logger.logException("Market", e);
            ToastHelper.showShortToast(context, StringIds.unable_to_start_market);
        }
    }


    /**
     * Open market page for current application.
     *
     * @param context activity context
     */
    public static void openMarketPage(final Context context) {
        // check arguments
        Assert.assertNotNull(context);

        // open
        openAppInMarket(context);
    }


    /**
     * Open the market with the intent built by MarketIntents.appIntent.
     *
     * @param context activity context
     */
    public static void openDeveloperPage(final Context context) {
        // check arguments
        Assert.assertNotNull(context);

        // Uses appIntent rather than ownPackageIntent, with the same logging and toast when the
        // launch fails.
        try {
            context.startActivity(MarketIntents.appIntent(context));
        } catch (Exception e) {
            // swallow
            Logger.logException("Market", e);
            ToastHelper.showShortToast(context, StringIds.unable_to_start_market);
        }
    }

} // MarketLauncher
