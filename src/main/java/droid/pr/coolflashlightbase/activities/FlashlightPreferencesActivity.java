/*
 * Preference screen for the flashlight. onCreate loads three preference XML resources, looks up
 * the keyed preferences and registers this activity as their change listener, and limits Morse
 * text input to AlphanumericFilter. onPreferenceChange starts or stops the shake service, shows or
 * cancels the notification, and checks a chosen LED mode by probing its driver. The value "-1"
 * means no LED mode: it pins the display mode to "1" and greys out both the display mode and the
 * shake options. onResume sends LED_OFF and stops all three blinkers, so the LED is dark while
 * this screen is shown.
 */
package droid.pr.coolflashlightbase.activities;

import android.content.Intent;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceScreen;
import android.text.InputFilter;
import android.widget.EditText;

import droid.pr.baselib.hardware.camera.LedController;
import droid.pr.baselib.hardware.camera.led.LedDriver;
import droid.pr.baselib.hardware.camera.led.LedModeMap;
import droid.pr.baselib.hardware.shake.ShakeDetector;
import droid.pr.baselib.ui.activity.PreferenceActivityBase;
import droid.pr.baselib.ui.dialog.MessageDialog;
import droid.pr.baselib.ui.filter.AlphanumericFilter;
import droid.pr.baselib.util.Logger;
import droid.pr.baselib.util.convert.StringUtils;
import droid.pr.coolflashlightbase.DrawableIds;
import droid.pr.coolflashlightbase.FlashlightPrefs;
import droid.pr.coolflashlightbase.StringIds;
import droid.pr.coolflashlightbase.XmlIds;
import droid.pr.coolflashlightbase.blink.LedBlinker;
import droid.pr.coolflashlightbase.blink.SosBlinker;
import droid.pr.coolflashlightbase.blink.StrobeBlinker;
import droid.pr.coolflashlightbase.notifications.FlashlightNotification;
import droid.pr.coolflashlightbase.services.FlashlightService;
import droid.pr.coolflashlightbase.services.FlashlightShakeService;

public class FlashlightPreferencesActivity extends PreferenceActivityBase implements
    Preference.OnPreferenceChangeListener {
  private ListPreference modePreference;
  private ListPreference displayModePreference;
  private CheckBoxPreference notificationPreference;
  private PreferenceScreen shakeScreen;
  private CheckBoxPreference shakePreference;

  private void addPreferences() {
    addPreferencesFromResource(XmlIds.general_preferences);
    addPreferencesFromResource(XmlIds.flashlight_preferences);
    addPreferencesFromResource(XmlIds.feedback_preferences);
  }

  private void showNotSupportedError() {
    MessageDialog.show(this,
        getString(StringIds.error),
        DrawableIds.icon,
        getString(StringIds.led_flashlight_mode_not_supported));
  }

  /**
   * Acts on the display mode list: it fixes the list at "1" and disables it.
   */
  private void disableLedMode() {
    displayModePreference.setValue(String.valueOf(1));
    displayModePreference.setEnabled(false);
  }

  private void enableDisplayMode() {
    displayModePreference.setEnabled(true);
  }

  /**
   * Unchecks shake and greys out its screen, but only on devices where ShakeDetector reports
   * support.
   */
  private void disableShake() {
    if (ShakeDetector.isSupported(this)) {
      shakePreference.setChecked(false);
      shakeScreen.setEnabled(false);
    }
  }

  private void enableShake() {
    if (ShakeDetector.isSupported(this)) {
      shakeScreen.setEnabled(true);
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    addPreferences();
    removeBuyAppIfAllowed();

    PreferenceScreen screen = getPreferenceScreen();

    // Each key must exist in the loaded XML with the matching preference type, or these casts and
    // calls throw.
    notificationPreference = (CheckBoxPreference) screen.findPreference("flashlight_notification");
    notificationPreference.setOnPreferenceChangeListener(this);

    modePreference = (ListPreference) screen.findPreference("led_flashlight");
    modePreference.setOnPreferenceChangeListener(this);

    shakePreference = (CheckBoxPreference) screen.findPreference("flashlight_shake_on_lock");
    shakePreference.setOnPreferenceChangeListener(this);

    displayModePreference = (ListPreference) screen.findPreference("flashlight_default_display_mode");
    displayModePreference.setOnPreferenceChangeListener(this);

    shakeScreen = (PreferenceScreen) screen.findPreference("shake_options_screen");

    EditTextPreference textPreference = (EditTextPreference) screen.findPreference("morse_flashlight_text");
    EditText text = textPreference.getEditText();
    text.setFilters(new InputFilter[] { new AlphanumericFilter(this) });

    // A stored "-1" puts the screen in the same disabled state as choosing it does.
    if (modePreference.getValue().equals(String.valueOf(-1))) {
      disableLedMode();
      disableShake();
    }
  }

  @Override
  public boolean onPreferenceChange(Preference prefs, Object newVal) {
    // Stays true unless the user picked a negative value, that is, switched LED mode off on
    // purpose, in which case no error dialog is shown.
    boolean error = true;

    // Shake and notification changes fall through to return true, so Android stores the new
    // checkbox value.
    if (shakePreference == prefs) {
      boolean checked = ((Boolean) newVal).booleanValue();
      if (checked) {
        Logger.debug("PreferencesActivity", "Starting: FlashlightShakeService");
        startService(new Intent(this, FlashlightShakeService.class));
      } else {
        Logger.debug("PreferencesActivity", "Stoping: FlashlightShakeService");
        stopService(new Intent(this, FlashlightShakeService.class));
      }
    } else if (notificationPreference == prefs) {
      boolean add = ((Boolean) newVal).booleanValue();
      FlashlightNotification notification = new FlashlightNotification(this);
      if (add)
        notification.show();
      else
        notification.cancel();
    } else if (modePreference == prefs) {
      String val = (String) newVal;
      if (!StringUtils.isEmpty(val)) {
        int selected = Integer.parseInt(val);
        if (selected >= 0) {
          // Probes the driver at the chosen index, reads its mode id and support flag, then
          // releases the LED straight away.
          LedDriver led = LedController.getLedByIndex(this, selected);
          if (led != null) {
            int id = LedModeMap.getModeId(led.getMode());
            boolean supported = led.isSupported();
            LedController.releaseLed();
            if (supported) {
              // Stores the driver's mode id rather than the chosen index. For example, index 2
              // whose driver maps to mode id 5 saves "5", and returning false stops Android from
              // overwriting that with newVal.
              modePreference.setValue(String.valueOf(id));
              FlashlightPrefs.setLedFlashlight(this, id);
              modePreference.setEnabled(true);
              enableDisplayMode();
              enableShake();
              return false;
            }
          }
        } else {
          error = false;
        }
      }
      // Reached for an empty value, a null driver or an unsupported driver (shown as an error), or
      // for a negative choice (no error). Every path ends with "-1".
      if (error) {
        showNotSupportedError();
      }
      // The method returns false, so this "-1" is the value that stays.
      modePreference.setValue(String.valueOf(-1));
      disableLedMode();
      disableShake();
      return false;
    }

    return true;
  }

  @Override
  public void onResume() {
    super.onResume();
    startService(new Intent(this, FlashlightService.class).setAction(
        "droid.pr.flashlight.LED_OFF"));
    SosBlinker.getInstance().stop();
    LedBlinker.getInstance().stop();
    StrobeBlinker.getInstance().stop();
  }
}
