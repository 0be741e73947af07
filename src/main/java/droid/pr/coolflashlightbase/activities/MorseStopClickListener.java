/*
 * Click handler that stops the Morse activity's timer, re-applies its current interval, and then
 * starts the timer again, restarting the cycle.
 */
package droid.pr.coolflashlightbase.activities;

import android.view.View;

class MorseStopClickListener implements View.OnClickListener {

	final MorseFlashLightActivity activity;
	
	MorseStopClickListener( MorseFlashLightActivity activity ) {
		this.activity = activity;
	}
	
	public void onClick( View v ) {
		activity.stopTimer();
		activity.setInterval( activity.interval );
		activity.startTimer();
	}
}
