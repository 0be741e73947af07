/*
 * Non-LED dock item for the alternative EU police mode, with id 3. Activating it forces screen
 * display because isAvailable is false. Power-on launches DoubleLayoutFlashlightActivity with the
 * alternative EU police action, and power is then unchecked.
 */
package droid.pr.coolflashlightbase.modes;

import android.content.Context;
import android.content.Intent;

import droid.pr.baselib.intent.ActivityIntents;
import droid.pr.coolflashlightbase.DrawableIds;
import droid.pr.coolflashlightbase.FlashlightPrefs;
import droid.pr.coolflashlightbase.StringIds;
import droid.pr.coolflashlightbase.activities.DoubleLayoutFlashlightActivity;

import junit.framework.Assert;

/** Alternative EU Police mode. */
class EuPoliceMode2 extends BaseMode {
  final DoubleLayoutFragment owner;

  public EuPoliceMode2(DoubleLayoutFragment owner, Context context) {
    super(3, context, new ModeItem(context.getString(StringIds.alt_eu_police), DrawableIds.police, false));
    this.owner = owner;
  }

  @Override
  public void activate() {
    // The previously current mode is switched off first. Then id 3 is saved as the police mode,
    // and finally this item becomes current.
    owner.resetPower();
    owner.applyModeState(isAvailable());
    FlashlightPrefs.setPoliceMode(getContext(), 3);
    owner.setCurrentMode(this);
  }

  @Override
  public void onResult(boolean status) {
    if (status) {
      Context context = getContext();
      Assert.assertNotNull(context);
      Intent intent = ActivityIntents.newIntent(context, DoubleLayoutFlashlightActivity.class);
      intent.setAction("droid.pr.flashlight.ALT_EU_POLICE_FLASHLIGHT");
      context.startActivity(intent);
    }
    // Runs for both statuses, so power never stays checked after a launch.
    owner.setPowerChecked(false);
  }
}
