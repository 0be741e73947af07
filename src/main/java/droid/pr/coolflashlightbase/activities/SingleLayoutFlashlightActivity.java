/*
 * Fills the screen with one color. setupViews finds the background view, loadBrightness reads the
 * saved color, and onResume paints it. The rainbow strips action swaps in another layout and
 * clears background, after which setBackground does nothing and that layout keeps its own look.
 */
package droid.pr.coolflashlightbase.activities;

import android.content.Intent;
import android.graphics.Color;
import android.view.ViewGroup;

import droid.pr.baselib.util.convert.StringUtils;
import droid.pr.coolflashlightbase.FlashlightPrefs;
import droid.pr.coolflashlightbase.LayoutIds;
import droid.pr.coolflashlightbase.ViewIds;

public class SingleLayoutFlashlightActivity extends FlashlightBaseActivity {
  protected int color = Color.WHITE;
  protected ViewGroup background = null;

  @Override
  protected void setupViews() {
    setContentView(LayoutIds.single_layout);
    background = (ViewGroup) this.findViewById(ViewIds.single_layout_background);
  }

  /**
   * Does nothing when there is no background view, as after the rainbow layout swap.
   */
  protected void setBackground(int color) {
    if (background != null) {
      background.setBackgroundColor(color);
      background.invalidate();
    }
  }

  @Override
  protected void setupListeners() {
    Intent intent = this.getIntent();
    if (intent != null) {
      String action = intent.getAction();
      if (!StringUtils.isEmpty(action)) {
        if (action.equals("droid.pr.flashlight.RAINBOW_STRIPS_FLASHLIGHT")) {
          setContentView(LayoutIds.rainbow_layout);
          // The old view reference belongs to the replaced layout, so it is dropped.
          background = null;
        }
      }
    }
  }

  @Override
  protected void loadBrightness() {
    super.loadBrightness();
    color = FlashlightPrefs.getFlashlightColor(this);
  }

  @Override
  public void onResume() {
    super.onResume();
    setBackground(color);
  }
}
