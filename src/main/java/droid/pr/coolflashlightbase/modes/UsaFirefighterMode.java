/*
 * Non-LED dock item for the US firefighter mode, with id 0. Because the item is not LED-based,
 * isAvailable is false, so activating it disables the LED button and selects screen display.
 * Switching power on launches BlinkSingleLayoutFlashlightActivity with the US firefighter action.
 */
package droid.pr.coolflashlightbase.modes;

import android.content.Context;
import android.content.Intent;

import droid.pr.baselib.intent.ActivityIntents;
import droid.pr.coolflashlightbase.DrawableIds;
import droid.pr.coolflashlightbase.FlashlightPrefs;
import droid.pr.coolflashlightbase.StringIds;
import droid.pr.coolflashlightbase.activities.BlinkSingleLayoutFlashlightActivity;

import junit.framework.Assert;

/** US firefighter mode. */
class UsaFirefighterMode extends BaseMode {
  final FirefighterModes owner;

  public UsaFirefighterMode(FirefighterModes owner, Context context) {
    super(0, context, new ModeItem(context.getString(StringIds.usa_firefighter), DrawableIds.firefighter, false));
    this.owner = owner;
  }

  @Override
  public void activate() {
    // The earlier mode is powered off before id 0 is saved as the firefighter mode and this item
    // becomes current.
    owner.resetPower();
    owner.applyModeState(isAvailable());
    FlashlightPrefs.setFirefighterMode(getContext(), 0);
    owner.setCurrentMode(this);
  }

  @Override
  public void onResult(boolean status) {
    if (status) {
      Context context = getContext();
      Assert.assertNotNull(context);
      Intent intent = ActivityIntents.newIntent(context, BlinkSingleLayoutFlashlightActivity.class);
      intent.setAction("droid.pr.flashlight.USA_FIREFIGHTER_FLASHLIGHT");
      context.startActivity(intent);
    }
    // Power is unchecked after either status, so the checkbox resets once the activity is
    // launched.
    owner.setPowerChecked(false);
  }
}
