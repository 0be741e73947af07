/*
 * Shows two stacked color panels. setupViews finds both layouts and setupListeners picks topColor
 * and bottomColor from the intent action. onResume starts a DelayedRunner with a fixed 200 ms
 * delay that runs DoubleLayoutToggleTask on this activity, and onStop stops it. An action with no
 * match, or no action at all, leaves both colors white.
 */
package droid.pr.coolflashlightbase.activities;

import android.content.Intent;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import droid.pr.baselib.util.concurrent.DelayedRunner;
import droid.pr.baselib.util.convert.StringUtils;
import droid.pr.coolflashlightbase.LayoutIds;
import droid.pr.coolflashlightbase.ViewIds;

public class DoubleLayoutFlashlightActivity extends FlashlightBaseActivity {
  protected ViewGroup topLayout;
  protected ViewGroup bottomLayout;
  protected boolean alternate = false;
  protected int topColor = Color.WHITE;
  protected int bottomColor = Color.WHITE;
  protected DelayedRunner timer = null;

  @Override
  protected void setupViews() {
    setContentView(LayoutIds.double_layout);
    // Either lookup may find nothing; setBackgrounds checks for null before painting.
    topLayout = (LinearLayout) this.findViewById(ViewIds.double_layout1);
    bottomLayout = (LinearLayout) this.findViewById(ViewIds.double_layout2);
  }

  /**
   * Paints each panel that exists and invalidates it so the new color is redrawn.
   */
  protected void setBackgrounds(int top, int bottom) {
    if (topLayout != null) {
      topLayout.setBackgroundColor(top);
      topLayout.invalidate();
    }
    if (bottomLayout != null) {
      bottomLayout.setBackgroundColor(bottom);
      bottomLayout.invalidate();
    }
  }

  @Override
  protected void setupListeners() {
    Intent intent = this.getIntent();
    if (intent != null) {
      String action = intent.getAction();
      if (!StringUtils.isEmpty(action)) {
        // All three EU actions share one pair: blue over white.
        if (action.equals("droid.pr.flashlight.ALT_EU_AMBULANCE_FLASHLIGHT") ||
            action.equals("droid.pr.flashlight.ALT_EU_FIREFIGHTER_FLASHLIGHT") ||
            action.equals("droid.pr.flashlight.ALT_EU_POLICE_FLASHLIGHT")) {
          topColor = Color.BLUE;
          bottomColor = Color.WHITE;
        } else if (action.equals("droid.pr.flashlight.ALT_USA_AMBULANCE_FLASHLIGHT")) {
          topColor = Color.RED;
          bottomColor = Color.WHITE;
        } else if (action.equals("droid.pr.flashlight.ALT_USA_FIREFIGHTER_FLASHLIGHT")) {
          topColor = Color.RED;
          bottomColor = Color.BLACK;
        } else if (action.equals("droid.pr.flashlight.ALT_USA_POLICE_FLASHLIGHT")) {
          topColor = Color.RED;
          bottomColor = Color.BLUE;
        }
      }
    }
  }

  protected void stopTimer() {
    if (timer != null) {
      timer.stop();
      timer = null;
    }
  }

  protected void startTimer() {
    // Stopping first keeps a single runner alive across repeated onResume calls.
    stopTimer();
    timer = new DelayedRunner(200, new DoubleLayoutToggleTask(this));
    timer.start();
  }

  @Override
  public void onResume() {
    super.onResume();
    startTimer();
  }

  @Override
  protected void onStop() {
    stopTimer();
    super.onStop();
  }
}
