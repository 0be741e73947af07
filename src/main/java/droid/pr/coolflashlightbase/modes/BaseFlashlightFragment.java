/*
 * Base fragment tying a power checkbox, LED and screen radio buttons and a dock bar of BaseMode
 * items into one flashlight control flow. Subclasses fill modes in populateDock and report the
 * saved mode id. When the fragment becomes visible, the matching mode's toggle is checked, which
 * activates it, and activate in turn resets power and registers the mode through setCurrentMode.
 * Power clicks then go to the current mode's onResult, while LED and screen clicks go to
 * resetPower, which switches the current mode and LED off and unchecks power.
 */
package droid.pr.coolflashlightbase.modes;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;

import droid.pr.baselib.action.base.ViewAction;
import droid.pr.baselib.ui.controls.dockbar.DockBar;
import droid.pr.baselib.ui.g.SupportFragment;
import droid.pr.baselib.util.wakelock.WakeLockHolder;
import droid.pr.coolflashlightbase.FlashlightPrefs;
import droid.pr.coolflashlightbase.LedHelper;
import droid.pr.coolflashlightbase.ViewIds;
import droid.pr.coolflashlightbase.services.FlashlightService;

import java.util.List;

import junit.framework.Assert;

/** Base flashlight mode fragment. */
public abstract class BaseFlashlightFragment extends SupportFragment {
  private RadioButton ledButton = null;                         // LED button
  private RadioButton screenButton = null;                      // screen button
  protected CheckBox powerCheckBox = null;                      // power button
  protected DockBar dockBar = null;                             // mode DockBar
  /**
   * Raw list holding BaseMode items. It stays null until a subclass's populateDock fills it, and
   * the base populateDock skips the dock when it is null.
   */
  protected List modes = null;                                  // list of flashlight modes
  /**
   * Set only through setCurrentMode, which every shown mode calls at the end of activate. While it
   * is null, power clicks do nothing and resetPower only unchecks power.
   */
  protected BaseMode currentMode = null;                        // currently active mode

  /** Bind flashlight controls click listeners. */
  private void bindListeners() {
    // Runs on every visibility gain; a view holds one click listener, so each call replaces the
    // previous listener instead of adding another.
    powerCheckBox.setOnClickListener(new PowerClickListener(this));
    ledButton.setOnClickListener(new LedClickListener(this));
    screenButton.setOnClickListener(new ScreenClickListener(this));
  }

  /** {@inheritDoc} */
  @Override
  public void onStart() {
    // Only unchecks power; resetPower and onDestroy reuse it for that.
    setPowerChecked(false);
  }

  /** {@inheritDoc} */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Assert.assertNotNull(getView());
    powerCheckBox = (CheckBox)getView().findViewById(ViewIds.power);
    dockBar = (DockBar)getView().findViewById(ViewIds.dockbar);
    // The LED and screen buttons come from the host activity's layout, unlike the power box and
    // dock bar, which come from this fragment's view.
    ledButton = (RadioButton)getActivity().findViewById(ViewIds.led);
    screenButton = (RadioButton)getActivity().findViewById(ViewIds.screen);
    // Runs after the lookups above because adding items needs dockBar.
    populateDock();
  }

  protected void setCurrentMode(BaseMode mode) {
    currentMode = mode;
  }

  /**
   * Must return an id comparable with BaseMode.getModeId; onVisibilityChanged uses it to pick the
   * mode to restore.
   */
  protected abstract int getSavedModeId();

  /** {@inheritDoc} */
  @Override
  public void onVisibilityChanged(boolean visible) {
    super.onVisibilityChanged(visible);
    if (visible) {
      bindListeners();

      // The first mode with a matching id gets its toggle checked, which activates it. For
      // example, a saved id of 1 in FlashlightFragment selects StrobeMode. If no id matches,
      // nothing is activated and currentMode is left unchanged.
      int modeId = getSavedModeId();
      for (int i = 0; i < modes.size(); i++) {
        BaseMode mode = (BaseMode)modes.get(i);
        if (mode.getModeId() == modeId) {
          mode.setToggleChecked(true);
          return;
        }
      }
    }
    else {
      // Hiding the fragment stops whatever the current mode was doing.
      resetPower();
    }
  }

  protected void populateDock() {
    if (modes != null) {
      for (int i = 0; i < modes.size(); i++) {
        dockBar.addItem((ViewAction)modes.get(i));
      }
    }
  }

  protected void resetPower() {
    if (getCurrentMode() != null) {
      // Passing false makes the mode stop its output, for example stopping the blinker in strobe
      // and Morse modes.
      getCurrentMode().onResult(false);
      setLedOn(false);
    }
    // Power is unchecked whether or not a mode was current.
    onStart();
  }

  protected BaseMode getCurrentMode() {
    return currentMode;
  }

  protected void onModeClick(View view) {
    resetPower();
  }

  protected void onPowerClick(View view) {
    if (getCurrentMode() != null) {
      // The checkbox has already toggled when the click fires, so true means power was just
      // switched on.
      getCurrentMode().onResult(isPowerChecked());
      LedHelper.vibrate(getContext());
    }
  }

  protected void onCancelClick(View view) {
    resetPower();
  }

  /**
   * Sends LED_ON or LED_OFF to FlashlightService and returns true in both cases.
   */
  protected boolean setLedOn(boolean status) {
    if (status) {
      getContext().startService(new Intent(getContext(), FlashlightService.class).setAction("droid.pr.flashlight.LED_ON"));
    }
    else {
      getContext().startService(new Intent(getContext(), FlashlightService.class).setAction("droid.pr.flashlight.LED_OFF"));
    }
    return true;
  }

  protected boolean isPowerChecked() {
    return powerCheckBox.isChecked();
  }

  protected void setPowerChecked(boolean check) {
    powerCheckBox.setChecked(check);
  }

  protected void applyModeState(boolean available) {
    // The LED button is usable only when the mode reports the LED as available.
    setLedEnabled(available);
    // Switches to screen mode whenever the LED is unavailable or screen is the default display.
    if (!available || (FlashlightPrefs.getDefaultDisplayMode(getContext()) == 1)) {
      selectScreenMode();
    }
  }

  protected boolean isLedChecked() {
    return ledButton.isChecked();
  }

  protected void setLedEnabled(boolean enabled) {
    ledButton.setEnabled(enabled);
  }

  protected void selectScreenMode() {
    screenButton.setChecked(true);
  }

  @Override
  public void onDestroy() {
    // Unchecks power before destruction only when WakeLockHolder reports no held instance.
    if (!WakeLockHolder.isInstanceHeld()) {
      onStart();
    }
    super.onDestroy();
  }
}
