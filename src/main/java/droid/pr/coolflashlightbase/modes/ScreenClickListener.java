/*
 * Click handler that treats a screen button click as a cancel, resetting power through
 * onCancelClick.
 */
package droid.pr.coolflashlightbase.modes;

import android.view.View;

class ScreenClickListener implements View.OnClickListener {
  final BaseFlashlightFragment owner;

  ScreenClickListener(BaseFlashlightFragment owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View view) {
    owner.onCancelClick(view);
  }
}
