/*
 * Screen strobe that alternates the saved strobe color and black. No pattern is set, so each step
 * waits the saved blink interval. The seek bar shows that interval, and its StrobeSeekBarListener
 * holds this activity.
 */
package droid.pr.coolflashlightbase.activities;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.SeekBar;

import droid.pr.coolflashlightbase.FlashlightPrefs;
import droid.pr.coolflashlightbase.LayoutIds;
import droid.pr.coolflashlightbase.ViewIds;

public class StrobeFlashLightActivity extends BlinkSingleLayoutFlashlightActivity {
  private SeekBar seekBar = null;

  @Override
  protected void setupViews() {
    setContentView(LayoutIds.strobe_layout);
    background = (ViewGroup) findViewById(ViewIds.strobe_layout_background);
    seekBar = (SeekBar) findViewById(ViewIds.strobe_seekbar);
    seekBar.setOnSeekBarChangeListener(new StrobeSeekBarListener(this));
  }

  @Override
  protected void setupListeners() {
    // does nothing here
  }

  @Override
  protected void loadBrightness() {
    super.loadBrightness();
    color = FlashlightPrefs.getStrobeColor(this);
    interval = FlashlightPrefs.getStrobeBlinkInterval(this);
    // Only two entries, so the blink task alternates them and index wraps every second step.
    colors = new int[] { color, Color.BLACK };
    // The listener is already registered in setupViews, so this call can notify it.
    seekBar.setProgress(interval);
  }
}
