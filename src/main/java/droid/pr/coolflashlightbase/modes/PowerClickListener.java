/*
 * Click handler that forwards power checkbox clicks to the fragment's onPowerClick.
 */
package droid.pr.coolflashlightbase.modes;

import android.view.View;

class PowerClickListener implements View.OnClickListener {
  final BaseFlashlightFragment owner;

  PowerClickListener(BaseFlashlightFragment owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View view) {
    owner.onPowerClick(view);
  }
}
