/*
 * Runnable that paints the activity's two colours in one order or the other, chosen by its shared
 * alternate flag, and then inverts that flag.
 */
package droid.pr.coolflashlightbase.activities;

class DoubleLayoutToggleTask implements Runnable {

	final DoubleLayoutFlashlightActivity activity;
	
	DoubleLayoutToggleTask( DoubleLayoutFlashlightActivity activity ) {
		this.activity = activity;
	}
	
	// swaps the two colours on every run
	public void run() {
		if( activity.alternate )
			activity.setBackgrounds( activity.topColor, activity.bottomColor );
		else
			activity.setBackgrounds( activity.bottomColor, activity.topColor );
		// Flipping after painting means the next run uses the opposite order.
		activity.alternate = !activity.alternate;
	}
}
