/*
 * Seek bar listener that copies each progress value into the strobe activity's interval field and
 * saves it as the strobe blink interval preference.
 */
package droid.pr.coolflashlightbase.activities;

import android.widget.SeekBar;

import droid.pr.coolflashlightbase.FlashlightPrefs;

class StrobeSeekBarListener implements SeekBar.OnSeekBarChangeListener {

	final StrobeFlashLightActivity activity;
	
	StrobeSeekBarListener( StrobeFlashLightActivity activity ) {
		this.activity = activity;
	}
	
	public void onProgressChanged(final SeekBar seekBar, int progress,
			boolean fromUser) {
		// fromUser is ignored, so programmatic changes are stored just like user drags.
		activity.interval = progress;
		FlashlightPrefs.setStrobeBlinkInterval( activity, activity.interval );
	}
	
	public void onStartTrackingTouch( final SeekBar seekBar ) { }
	
	public void onStopTrackingTouch( final SeekBar seekBar ) { }
}
