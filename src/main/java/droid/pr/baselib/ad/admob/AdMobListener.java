/*
 * Reacts to the banner load result for one AdMobLayout by switching visibility between its AdView
 * and its offline panel; the remaining callbacks only log. The listener is created in
 * AdMobLayout.resume after adView is assigned, so adView is non-null whenever these callbacks run.
 */
package droid.pr.baselib.ad.admob;

import android.view.View;

import com.google.android.gms.ads.AdListener;

import droid.pr.baselib.util.Logger;

/**
 * Class which implements AdMob listener interface.
 * 
 */
class AdMobListener extends AdListener {

    /**
     * AdListenert layout
     */
    final AdMobLayout layout;

    /**
     * Class initializer
     * 
     * @param layout Layout this listener works with
     */
    AdMobListener(AdMobLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAdClosed() {
        Logger.debug("AdMobLayout", "onAdClosed()");
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Logger.debug("AdMobLayout", "onAdFailedToLoad: " + errorCode);
        // Hides the failed banner so that only the fallback, if any, takes up the strip.
        layout.adView.setVisibility(View.GONE);

        // Follows the same fallback rule as the catch block in AdMobLayout.resume: rotate offline
        // ads if enabled, otherwise keep the panel hidden.
        if (layout.offlineAdsEnabled && layout.offlineLayout != null) {
            layout.offlineLayout.setVisibility(View.VISIBLE);
            layout.offlineLayout.startRotation();
        } else if (layout.offlineLayout != null) {
            layout.offlineLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAdLeftApplication() {
        Logger.debug("AdMobLayout", "onAdLeftApplication()");
    }

    @Override
    public void onAdLoaded() {
        Logger.debug("AdMobLayout", "onAdLoaded()");
        // The panel is null on paid-edition layouts; stopping rotation also cancels its timer so
        // no further offline ads are loaded behind the banner.
        if (layout.offlineLayout != null) {
            layout.offlineLayout.stopRotation();
            layout.offlineLayout.setVisibility(View.GONE);
        }

        layout.adView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdOpened() {
        Logger.debug("AdMobLayout", "onAdOpened()");
    }
}
