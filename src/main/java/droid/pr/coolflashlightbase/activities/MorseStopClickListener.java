package droid.pr.coolflashlightbase.activities;

import android.view.View;

/**
 * Resets and restarts the timer: stop, reapply the current interval, then start again.
 */
class MorseStopClickListener implements View.OnClickListener {

	final MorseFlashLightActivity activity;
	
	MorseStopClickListener( MorseFlashLightActivity activity ) {
		this.activity = activity;
	}
	
	public void onClick( View v ) {
		activity.stopTimer();
		activity.setInterval( activity.interval );
		// The returned length is not kept; only the call runs here.
		activity.getPatternLength();
		// Restarting comes last so the timer runs with the interval just set.
		activity.startTimer();
	}
}
