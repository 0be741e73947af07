/*
 * LED-based dock item with id 2 for Morse signalling. It needs both the LED preference and strobe
 * support to enable the LED button. On the LED path it runs the shared LedBlinker and updates the
 * Morse widgets. On the screen path it launches MorseFlashLightActivity.
 */
package droid.pr.coolflashlightbase.modes;

import android.content.Context;

import droid.pr.baselib.intent.ActivityIntents;
import droid.pr.baselib.util.ToastHelper;
import droid.pr.coolflashlightbase.DrawableIds;
import droid.pr.coolflashlightbase.FlashlightPrefs;
import droid.pr.coolflashlightbase.StringIds;
import droid.pr.coolflashlightbase.activities.MorseFlashLightActivity;
import droid.pr.coolflashlightbase.blink.LedBlinker;
import droid.pr.coolflashlightbase.widgets.MorseFlashlightWidgetProvider;

import junit.framework.Assert;

class MorseMode extends BaseMode {
  final FlashlightFragment owner;

  public MorseMode(FlashlightFragment owner, Context context) {
    super(2, context, new ModeItem(context.getString(StringIds.morse), DrawableIds.morse, true));
    this.owner = owner;
  }

  @Override
  public void activate() {
    owner.resetPower();
    // Uses isActive, so the LED button is also disabled when strobe is unsupported.
    owner.applyModeState(isActive());
    FlashlightPrefs.setSelectedMode(getContext(), 2);
    owner.setCurrentMode(this);
  }

  @Override
  public void onResult(boolean status) {
    // Any running blink is stopped first, so power-on restarts it cleanly and power-off just stops
    // it.
    LedBlinker.getInstance().stop();
    Context context = getContext();
    Assert.assertNotNull(context);

    if (owner.isLedChecked()) {
      if (status) {
        ToastHelper.showShortToast(context, StringIds.morse_message);
        LedBlinker.getInstance().start(context);
      }
      else {
        owner.setPowerChecked(false);
      }
      // Widgets are updated for both on and off, but only on the LED path.
      MorseFlashlightWidgetProvider.updateWidgets(context, status, false);
    } else {
      if (status) {
        context.startActivity(ActivityIntents.newIntent(context, MorseFlashLightActivity.class));
      }
      owner.setPowerChecked(false);
    }
  }
}
