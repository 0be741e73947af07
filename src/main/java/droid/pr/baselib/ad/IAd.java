/*
 * Declares lifecycle calls for an ad: two resume forms, pause, destroy and an offline-ads switch.
 */
package droid.pr.baselib.ad;

public interface IAd {
	void resume(boolean isOfflineAdsEnabled);
	
	void resume();
	
	void pause();
	
	void destroy();
	
	void enableOfflineAds(boolean enable);
}
