/*
 * Process-wide singleton that strobes the camera LED. start reads the strobe interval once and
 * runs StrobeTask on a DelayedRunner, and each tick flips the shared ledOn flag and sends it
 * through setLed to FlashlightService. stop halts the runner and resets ledOn to false with the
 * LED off, so the next start switches the LED on at its first tick.
 */
package droid.pr.coolflashlightbase.blink;

import android.content.Context;
import android.content.Intent;

import droid.pr.baselib.util.concurrent.DelayedRunner;
import droid.pr.coolflashlightbase.FlashlightPrefs;
import droid.pr.coolflashlightbase.services.FlashlightService;

import junit.framework.Assert;

/**
 * Toggles LED on and off at the strobe interval.
 *
 */
public final class StrobeBlinker {
  private static StrobeBlinker instance;

  private DelayedRunner blinkTimer = null;
  /**
   * Shared with StrobeTask, which flips it on every tick.
   */
  boolean ledOn = false;
  private Context context;

  private StrobeBlinker() {
  }

  public static StrobeBlinker getInstance() {
    synchronized (StrobeBlinker.class) {
      if (instance == null)
        instance = new StrobeBlinker();
    }
    return instance;
  }

  void setLed(final boolean on) {
    Assert.assertNotNull(context);
    if (on) {
      context.startService(new Intent(context, FlashlightService.class).setAction(
          "droid.pr.flashlight.LED_ON").putExtra(
          "droid.pr.flashlight.LED_NOTIFICATION", false));
    } else {
      context.startService(new Intent(context, FlashlightService.class).setAction(
          "droid.pr.flashlight.LED_OFF").putExtra(
          "droid.pr.flashlight.LED_NOTIFICATION", false));
    }
  }

  /**
   * Starts light blinking.
   */
  public void start(Context context) {
    Assert.assertNotNull(context);
    synchronized (StrobeBlinker.class) {
      stop();
      this.context = context;
      // Read once per start, so a changed interval takes effect only at the next start.
      int interval = FlashlightPrefs.getStrobeBlinkInterval(context);
      blinkTimer = new DelayedRunner(interval, new StrobeTask(this));
      blinkTimer.start();
    }
  }

  /**
   * Stops light blinking.
   */
  public void stop() {
    synchronized (StrobeBlinker.class) {
      // Skipped when not started, so repeated stop calls do nothing.
      if (blinkTimer != null && context != null) {
        blinkTimer.stop();
        blinkTimer = null;
        ledOn = false;
        setLed(ledOn);
        context = null;
      }
    }
  }

  /**
   * @return Whether blinking is running
   */
  public boolean isRunning() {
    return blinkTimer != null;
  }
}
