/*
 * Process-wide singleton that flashes the camera LED with SOS in Morse code. start runs SosTask on
 * a DelayedRunner with a 300 ms first delay, and each step calls setLed, which sends LED_ON or
 * LED_OFF to FlashlightService with the notification extra set to false. stop halts the runner,
 * turns the LED off and resets index.
 */
package droid.pr.coolflashlightbase.blink;

import android.content.Context;
import android.content.Intent;

import droid.pr.baselib.morse.MorseCode;
import droid.pr.baselib.util.concurrent.DelayedRunner;
import droid.pr.coolflashlightbase.services.FlashlightService;

import junit.framework.Assert;

/**
 * Blinks LED with the SOS morse code pattern.
 *
 */
public final class SosBlinker {
  private static SosBlinker instance;

  DelayedRunner blinkTimer = null;
  /**
   * Encoded once when the singleton is built, so stop never clears it.
   */
  final long[] pattern = MorseCode.encode("SOS", true);
  int index = 0;
  private Context context;

  private SosBlinker() {
  }

  public static SosBlinker getInstance() {
    synchronized (SosBlinker.class) {
      if (instance == null)
        instance = new SosBlinker();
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
    synchronized (SosBlinker.class) {
      // Stopping first lets a repeated start restart the cycle from index 0.
      stop();
      this.context = context;
      blinkTimer = new DelayedRunner(300, new SosTask(this));
      blinkTimer.start();
    }
  }

  /**
   * Stops light blinking.
   */
  public void stop() {
    synchronized (SosBlinker.class) {
      // Skipped when not started, so a stop call with nothing running does nothing.
      if (blinkTimer != null && context != null) {
        blinkTimer.stop();
        blinkTimer = null;
        setLed(false);
        context = null;
        index = 0;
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
