/*
 * Click handler that stops the Morse activity's timer and re-applies its current interval without
 * starting the timer again.
 */
package droid.pr.coolflashlightbase.activities;

import android.view.View;

class MorsePlayClickListener implements View.OnClickListener {

	final MorseFlashLightActivity activity;
	
	MorsePlayClickListener( MorseFlashLightActivity activity ) {
		this.activity = activity;
	}
	
	public void onClick( View v ) {
		activity.stopTimer();
		activity.setInterval( activity.interval );
	}
}
