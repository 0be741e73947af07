/*
 * Fragment for the plain flashlight, strobe and Morse modes, with ids 0, 1 and 2 in dock order,
 * restoring the selection from the selected-mode preference.
 */
package droid.pr.coolflashlightbase.modes;

import android.content.Context;
import android.os.Bundle;

import droid.pr.coolflashlightbase.FlashlightPrefs;

import java.util.ArrayList;

import junit.framework.Assert;

/** Simple flashlight mode fragment. */
public class FlashlightFragment extends BaseFlashlightFragment {
  /** {@inheritDoc} */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Restores the saved mode immediately after creation instead of waiting for a visibility
    // change.
    onVisibilityChanged(true);
  }

  @Override
  protected void populateDock() {
    Context context = getContext();
    Assert.assertNotNull(context);

    modes = new ArrayList<BaseMode>();
    modes.add(new FlashlightScreenMode(this, context));
    modes.add(new StrobeMode(this, context));
    modes.add(new MorseMode(this, context));

    super.populateDock();
  }

  @Override
  protected int getSavedModeId() {
    return FlashlightPrefs.getSelectedMode(getContext());
  }
}
