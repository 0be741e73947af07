/*
 * Fragment for police modes that builds four police items and restores the selection from the
 * police mode preference.
 */
package droid.pr.coolflashlightbase.modes;

import android.content.Context;

import droid.pr.coolflashlightbase.FlashlightPrefs;

import java.util.ArrayList;

import junit.framework.Assert;

/** Police mode fragment. */
public class DoubleLayoutFragment extends BaseFlashlightFragment {
  @Override
  protected void populateDock() {
    Context context = getContext();
    Assert.assertNotNull(context);

    // The order of the adds is the dock order, because super.populateDock adds the items in list
    // order.
    modes = new ArrayList<BaseMode>();
    modes.add(new UsaPoliceMode(this, context));
    modes.add(new EuPoliceMode(this, context));
    modes.add(new AltUsaPoliceMode(this, context));
    modes.add(new EuPoliceMode2(this, context));

    super.populateDock();
  }

  @Override
  protected int getSavedModeId() {
    return FlashlightPrefs.getPoliceMode(getContext());
  }
}
