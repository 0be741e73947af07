/*
 * Dock bar item info for modes, always top-aligned toggle buttons, plus a flag that isAvailable
 * checks to mark LED-based modes.
 */
package droid.pr.coolflashlightbase.modes;

import droid.pr.baselib.ui.controls.dockbar.DockBarAlignment;
import droid.pr.baselib.ui.controls.dockbar.DockBarButtonType;
import droid.pr.baselib.ui.controls.dockbar.DockBarItemInfo;

public class ModeItem extends DockBarItemInfo {
  private final boolean ledBased;

  public ModeItem(String caption, int resId, boolean ledBased) {
    super(caption, resId, DockBarAlignment.Top, DockBarButtonType.ToggleButton);
    this.ledBased = ledBased;
  }

  public boolean getLedBased() {
    return ledBased;
  }
}
