/*
 * Plays SOS in Morse on the screen in the saved SOS color. loadBrightness sets the color, then
 * builds a pattern with even steps lit and odd steps black, which the inherited timer plays.
 */
package droid.pr.coolflashlightbase.activities;

import android.graphics.Color;

import droid.pr.baselib.morse.MorseCode;
import droid.pr.coolflashlightbase.FlashlightPrefs;

public class SOSFlashLightActivity extends BlinkSingleLayoutFlashlightActivity {

  private void buildSosPattern() {
    interval = 300;
    pattern = MorseCode.encode("SOS", true);
    colors = new int[pattern.length];
    for (int i = 0; i < pattern.length; i++) {
      if (i % 2 == 0) {
        colors[i] = color;
      } else {
        colors[i] = Color.BLACK;
      }
    }
  }

  @Override
  protected void loadBrightness() {
    super.loadBrightness();
    // Must come before buildSosPattern, which copies color into every even slot.
    color = FlashlightPrefs.getSosColor(this);
    buildSosPattern();
  }
}
