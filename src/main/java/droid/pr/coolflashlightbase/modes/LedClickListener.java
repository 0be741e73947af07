/*
 * Click handler for the LED radio button that resets power when the current mode can use the LED,
 * and otherwise falls back to screen display.
 */
package droid.pr.coolflashlightbase.modes;

import android.view.View;

class LedClickListener implements View.OnClickListener {
  final BaseFlashlightFragment owner;

  LedClickListener(BaseFlashlightFragment owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View view) {
    BaseMode mode = owner.getCurrentMode();
    // With no current mode, or an unavailable one, the LED button is disabled and the screen
    // button is checked.
    if (mode != null && mode.isAvailable()) {
      owner.onModeClick(view);
    }
    else {
      owner.setLedEnabled(false);
      owner.selectScreenMode();
    }
  }
}
