package droid.pr.baselib.ad.offlinead;

/**
 * Class implements rotation timer task for offline ads
 * 
 */
class AdRotationTask implements Runnable {

	/**
	 * Layout this object is rotating ads in
	 */
	final OfflineAdLayout layout;

	/**
	 * Class initializer
	 * 
	 * @param layout Layout this object should rotate ads to
	 */
	AdRotationTask(OfflineAdLayout layout) {
		this.layout = layout;
	}

	@Override
	public void run() {
		layout.getAd();
		// The next delay comes from the ad just shown, so each ad sets how long it stays.
		OfflineAd data = (OfflineAd) layout.currentAd.getSpec();
		layout.rotationTimer.setDelay(data.getRotateInterval());
	}
}
