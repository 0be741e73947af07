/*
 * Makes the single-color screen blink. setupListeners picks a color sequence, and optionally a
 * delay for each step, from the launching intent's action. onResume then starts a DelayedRunner
 * whose BlinkUpdateTask walks both arrays through the shared index field. When pattern is null
 * every step uses interval, and when colors is null each step paints the base color, which this
 * class's loadBrightness sets to black. onStop halts the runner.
 */
package droid.pr.coolflashlightbase.activities;

import android.content.Intent;
import android.graphics.Color;

import droid.pr.baselib.util.concurrent.DelayedRunner;
import droid.pr.baselib.util.convert.StringUtils;

public class BlinkSingleLayoutFlashlightActivity extends SingleLayoutFlashlightActivity {
  /**
   * Per-step delays in milliseconds, narrowed to int when handed to the runner. When both arrays
   * are set they are read with the same index, so every action below gives them equal lengths.
   */
  protected long[] pattern = null;
  protected int[] colors = null;
  protected DelayedRunner timer = null;
  /**
   * The next step to play. BlinkUpdateTask advances it and wraps it to 0; startTimer does not
   * reset it, so a resumed activity continues mid-cycle.
   */
  protected int index = 0;
  /**
   * The first delay given to the runner, and the delay of every step while pattern is null.
   */
  protected int interval = 200;

  /**
   * Cycle length comes from pattern if set, else from colors, else 0. With 0 the task resets index
   * to 0 on every tick.
   */
  int getPatternLength() {
    return (pattern != null ? pattern.length : (colors != null ? colors.length : 0));
  }

  @Override
  protected void setupListeners() {
    Intent intent = this.getIntent();
    if (intent != null) {
      String action = intent.getAction();
      if (!StringUtils.isEmpty(action)) {
        // Each color pairs with the delay at its index: three short blue steps separated by black,
        // then a long black step. The six delays add up to 790 ms per cycle.
        if (action.equals("droid.pr.flashlight.EU_AMBULANCE_FLASHLIGHT")) {
          pattern = new long[] { 50, 70, 50, 70, 50, 500 };
          colors = new int[] { Color.BLUE, Color.BLACK, Color.BLUE, Color.BLACK, Color.BLUE,
              Color.BLACK };
        } else if (action.equals("droid.pr.flashlight.EU_FIREFIGHTER_FLASHLIGHT")) {
          // Same flashes as the ambulance, but with a 1000 ms closing pause.
          pattern = new long[] { 50, 70, 50, 70, 50, 1000 };
          colors = new int[] { Color.BLUE, Color.BLACK, Color.BLUE, Color.BLACK, Color.BLUE,
              Color.BLACK };
        } else if (action.equals("droid.pr.flashlight.EU_POLICE_FLASHLIGHT")) {
          pattern = new long[] { 50, 70, 50, 70, 50, 500, 100, 500 };
          colors = new int[] { Color.BLUE, Color.BLACK, Color.BLUE, Color.BLACK, Color.BLUE,
              Color.BLACK, Color.WHITE, Color.BLACK };
        } else if (action.equals("droid.pr.flashlight.USA_AMBULANCE_FLASHLIGHT")) {
          pattern = new long[] { 50, 70, 50, 70, 50, 500 };
          colors = new int[] { Color.RED, Color.BLACK, Color.RED, Color.BLACK, Color.RED,
              Color.BLACK };
        } else if (action.equals("droid.pr.flashlight.USA_FIREFIGHTER_FLASHLIGHT")) {
          pattern = new long[] { 50, 70, 50, 70, 50, 1000 };
          colors = new int[] { Color.RED, Color.BLACK, Color.RED, Color.BLACK, Color.RED,
              Color.BLACK };
        } else if (action.equals("droid.pr.flashlight.USA_POLICE_FLASHLIGHT")) {
          // Sixteen steps: a blue group with a white step, then the same timing repeated with red.
          pattern = new long[] { 50, 70, 50, 70, 50, 500, 100, 500, 50, 70, 50, 70, 50, 500, 100,
              500 };
          colors = new int[] { Color.BLUE, Color.BLACK, Color.BLUE, Color.BLACK, Color.BLUE,
              Color.BLACK, Color.WHITE, Color.BLACK, Color.RED, Color.BLACK, Color.RED, Color.BLACK,
              Color.RED, Color.BLACK, Color.WHITE, Color.BLACK };
        } else if (action.equals("droid.pr.flashlight.RAINBOW_FLASHLIGHT")) {
          int red, orange, yellow, green, blue, navy, purple;
          red = Color.parseColor("#ff0000");
          orange = Color.parseColor("#ff8000");
          yellow = Color.parseColor("#ffff00");
          green = Color.parseColor("#008000");
          blue = Color.parseColor("#0000ff");
          navy = Color.parseColor("#000080");
          purple = Color.parseColor("#9400D3");
          // No pattern is set, so each of the seven colors holds for this 500 ms interval instead
          // of the default 200.
          interval = 500;
          colors = new int[] { red, orange, yellow, green, blue, navy, purple };
        } else if (action.equals("droid.pr.flashlight.TOW_FLASHLIGHT")) {
          int color = Color.parseColor("#FFA000");
          pattern = new long[] { 50, 70, 50, 70, 50, 1000 };
          colors = new int[] { color, Color.BLACK, color, Color.BLACK, color, Color.BLACK, };
        } else if (action.equals("droid.pr.flashlight.STOP_FLASHLIGHT")) {
          // Only colors is set, so red and black alternate at the default 200 ms interval.
          colors = new int[] { Color.RED, Color.BLACK };
        }
      }
    }
  }

  /**
   * Clearing the field makes repeated calls from startTimer and onStop harmless.
   */
  protected void stopTimer() {
    if (timer != null) {
      timer.stop();
      timer = null;
    }
  }

  @Override
  protected void loadBrightness() {
    super.loadBrightness();
    // Runs after the superclass has loaded the saved flashlight color and replaces it with black.
    // Subclasses set their own color after calling this.
    color = Color.BLACK;
  }

  protected void startTimer() {
    // Any previous runner is stopped first, so two runners never advance the same index.
    stopTimer();
    timer = new DelayedRunner(interval, new BlinkUpdateTask(this));
    timer.start();
  }

  @Override
  public void onResume() {
    super.onResume();
    startTimer();
  }

  @Override
  protected void onStop() {
    // The arrays stay: only onCreate fills them, and onResume plays them again after a restart.
    stopTimer();
    super.onStop();
  }
}
