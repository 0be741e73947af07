package droid.pr.baselib.util.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import junit.framework.Assert;

/**
 * Tells whether the device has a connected network.
 */
public final class ConnectivityChecker {

    /**
     * Check whether the active network is connected.
     * @param context The context to use.
     * @return true when a network is active and connected, false otherwise
     */
    public static boolean isConnected(final Context context) {
        Assert.assertNotNull(context);

        final ConnectivityManager manager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo info = (manager == null) ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
