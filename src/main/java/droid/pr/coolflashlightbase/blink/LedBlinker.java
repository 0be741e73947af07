/*
 * Process-wide singleton that flashes the camera LED with the saved Morse text. start encodes the
 * text and runs BlinkTask on a DelayedRunner. Each step calls setLed, which sends LED_ON or
 * LED_OFF to FlashlightService with the notification extra set to false. stop halts the runner,
 * turns the LED off and clears the state. Creation, start and stop lock on the class object.
 */
package droid.pr.coolflashlightbase.blink;

import android.content.Context;
import android.content.Intent;

import droid.pr.baselib.morse.MorseCode;
import droid.pr.baselib.util.concurrent.DelayedRunner;
import droid.pr.baselib.util.convert.StringUtils;
import droid.pr.coolflashlightbase.FlashlightPrefs;
import droid.pr.coolflashlightbase.services.FlashlightService;

import junit.framework.Assert;

/**
 * Blinks LED with a specified pattern. Normally pattern is a 
 * morse code.
 *
 */
public final class LedBlinker {
  private static LedBlinker instance;

  DelayedRunner blinkTimer = null;
  long[] pattern = null;
  int index = 0;
  private Context context;

  private LedBlinker() {
  }

  /**
   * The instance is created lazily under the class lock.
   */
  public static LedBlinker getInstance() {
    synchronized (LedBlinker.class) {
      if (instance == null)
        instance = new LedBlinker();
    }
    return instance;
  }

  /**
   * Needs the context set by start; stop clears it, so this only works between the two.
   */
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
    synchronized (LedBlinker.class) {
      // Stopping first lets a new start replace a running one, restarting from index 0 with
      // freshly read text.
      stop();
      this.context = context;
      String text = FlashlightPrefs.getMorseText(context);
      // With empty text no runner starts and isRunning stays false.
      if (!StringUtils.isEmpty(text)) {
        pattern = MorseCode.encode(text, true);
        blinkTimer = new DelayedRunner(300, new BlinkTask(this));
        blinkTimer.start();
      }
    }
  }

  /**
   * Stops light blinking.
   */
  public void stop() {
    synchronized (LedBlinker.class) {
      // Does nothing unless start has run, so calling stop before start is harmless.
      if (blinkTimer != null && context != null) {
        blinkTimer.stop();
        blinkTimer = null;
        setLed(false);
        context = null;
        index = 0;
        pattern = null;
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
