/*
 * Abstract dock bar toggle item for one flashlight mode, carrying the numeric id that fragments
 * match against saved preferences. Checking its toggle through setToggleChecked triggers activate,
 * and subclasses react to power changes in onResult.
 */
package droid.pr.coolflashlightbase.modes;

import android.content.Context;
import android.widget.ToggleButton;

import droid.pr.baselib.ui.controls.dockbar.DockBarItem;
import droid.pr.baselib.ui.controls.dockbar.DockBarItemInfo;
import droid.pr.coolflashlightbase.FlashlightPrefs;

/** Base dock bar mode. */
public abstract class BaseMode extends DockBarItem {
  protected int modeId;

  public BaseMode(int modeId, Context context, DockBarItemInfo info) {
    super(context, info);
    this.modeId = modeId;
  }

  public abstract void onResult(boolean status);

  public void setToggleChecked(boolean check) {
    ((ToggleButton)getView()).setChecked(check);
    // Unchecking does not deactivate the mode; only checking calls activate.
    if (check) {
      activate();
    }
  }

  public int getModeId() {
    return modeId;
  }

  public boolean isAvailable() {
    // True only for LED-based items while the LED flashlight preference is on. getInfo must return
    // a ModeItem or the cast fails.
    return ((ModeItem)getInfo()).getLedBased() && FlashlightPrefs.isLedFlashlightOn(getContext());
  }

  public boolean isActive() {
    // Adds strobe support to availability; strobe and Morse modes pass this to applyModeState
    // instead of isAvailable.
    return isAvailable() && FlashlightPrefs.isStrobeSupported(getContext());
  }
}
