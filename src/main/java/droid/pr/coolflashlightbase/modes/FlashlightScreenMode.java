/*
 * LED-based dock item with id 0 that lights either the LED or the screen, depending on which radio
 * button is checked. On the LED path it drives FlashlightService through setLedOn and updates
 * widgets. On the screen path it launches SingleLayoutFlashlightActivity and unchecks power.
 */
package droid.pr.coolflashlightbase.modes;

import android.content.Context;
import android.content.Intent;

import droid.pr.baselib.intent.ActivityIntents;
import droid.pr.coolflashlightbase.DrawableIds;
import droid.pr.coolflashlightbase.FlashlightPrefs;
import droid.pr.coolflashlightbase.StringIds;
import droid.pr.coolflashlightbase.activities.SingleLayoutFlashlightActivity;
import droid.pr.coolflashlightbase.widgets.FlashlightWidgetProvider;

import junit.framework.Assert;

/** Flashlight mode, on the LED or on the screen. */
class FlashlightScreenMode extends BaseMode {
  final FlashlightFragment owner;

  public FlashlightScreenMode(FlashlightFragment owner, Context context) {
    super(0, context, new ModeItem(context.getString(StringIds.flashlight), DrawableIds.flashlight, true));
    this.owner = owner;
  }

  @Override
  public void activate() {
    owner.resetPower();
    // The item is LED-based, so the LED button's state follows the LED flashlight preference.
    owner.applyModeState(isAvailable());
    FlashlightPrefs.setSelectedMode(getContext(), 0);
    owner.setCurrentMode(this);
  }

  @Override
  public void onResult(boolean status) {
    // The LED path keeps power checked while the LED is on. The screen path hands off to an
    // activity and always unchecks power.
    if (owner.isLedChecked()) {
      owner.setLedOn(status);
      if (!status) {
        owner.setPowerChecked(false);
      }
      // Widgets receive the same on or off status that was sent to the LED.
      FlashlightWidgetProvider.updateWidgets(getContext(), status, false);
    }
    else {
      if (status) {
        Context context = getContext();
        Assert.assertNotNull(context);
        Intent intent = ActivityIntents.newIntent(context, SingleLayoutFlashlightActivity.class);
        intent.setAction("droid.pr.flashlight.SCREEN_FLASHLIGHT");
        context.startActivity(intent);
      }
      owner.setPowerChecked(false);
    }
  }
}
