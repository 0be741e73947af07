/*
 * Keeps one process-wide LED driver and hands it out to callers. selectLed and getLedByIndex turn
 * a mode or its ordinal into a driver, reusing the current one when its mode matches and otherwise
 * releasing it and building a new one through createLed. For TestMode, createLed runs
 * findWorkingLed, which builds drivers in a fixed order and keeps the first that reports support.
 * The shared driver is only assigned while holding the LedController class lock, and releaseLed
 * switches the light off before releasing it.
 */
package droid.pr.baselib.hardware.camera;

import android.content.Context;

import droid.pr.baselib.hardware.camera.led.AndroidLedController;
import droid.pr.baselib.hardware.camera.led.FileTorchLed;
import droid.pr.baselib.hardware.camera.led.FlashlightBrightnessLed;
import droid.pr.baselib.hardware.camera.led.HardwareServiceExLed;
import droid.pr.baselib.hardware.camera.led.HardwareServiceLed;
import droid.pr.baselib.hardware.camera.led.HtcFileLed;
import droid.pr.baselib.hardware.camera.led.LedDriver;
import droid.pr.baselib.hardware.camera.led.LedMode;
import droid.pr.baselib.hardware.camera.led.LedModeMap;
import droid.pr.baselib.hardware.camera.led.LedViaNative;
import droid.pr.baselib.hardware.camera.led.SpotlightBrightnessLed;
import droid.pr.baselib.hardware.camera.led.VibratorServiceLed;
import droid.pr.baselib.util.BuildInfo;
import droid.pr.baselib.util.Logger;

import junit.framework.Assert;

public final class LedController {
  /**
   * Shared driver; null before the first successful selectLed, after releaseLed, and whenever
   * createLed returned null.
   */
  private static LedDriver currentLed = null;

  private LedController() {
  }

  /**
   * Returns whatever selectLed last stored, or null; it never creates a driver.
   */
  public static LedDriver getCurrentLed() {
    return currentLed;
  }

  // Tries each driver in a fixed order and returns the first one the device supports.
  private static LedDriver findWorkingLed(final Context context) {
    Assert.assertNotNull(context);

    LedDriver result;
    // One try covers every attempt: an exception from any constructor or isSupported call is
    // logged and ends the search with null, so later modes are not tried.
    try {
      result = createLed(context, LedMode.AndroidTorch);
      if (result != null && result.isSupported()) {
        return result;
      }
      result = createLed(context, LedMode.FileHTC);
      if (result != null && result.isSupported()) {
        return result;
      }
      result = createLed(context, LedMode.FileTorchFlashBrightness);
      if (result != null && result.isSupported()) {
        return result;
      }
      result = createLed(context, LedMode.FileSpotlightBrightness);
      if (result != null && result.isSupported()) {
        return result;
      }
      result = createLed(context, LedMode.FileFlashlightBrightness);
      if (result != null && result.isSupported()) {
        return result;
      }
      result = createLed(context, LedMode.HardwareServiceEx);
      if (result != null && result.isSupported()) {
        return result;
      }
      result = createLed(context, LedMode.VibratorService);
      if (result != null && result.isSupported()) {
        return result;
      }
      result = createLed(context, LedMode.HardwareService);
      if (result != null && result.isSupported()) {
        return result;
      }
      result = createLed(context, LedMode.Native);
      if (result != null && result.isSupported()) {
        return result;
      }
    } catch (Exception e) {
      Logger.logException("Led", e);
    }
    return null;
  }

  /**
   * A negative index releases the driver and returns currentLed, which releaseLed has just set to
   * null; other indexes are ordinals, e.g. 0 is TestMode and 1 is AndroidTorch.
   */
  public static LedDriver getLedByIndex(final Context context, final int led_index) {
    Assert.assertNotNull(context);

    LedDriver result;
    if (led_index < 0) {
      releaseLed();
      result = currentLed;
    } else {
      result = selectLed(context, LedModeMap.getModeById(led_index));
    }
    return result;
  }

  /**
   * Builds a driver without checking support; returns null on an emulator and, for AndroidTorch,
   * on SDK levels below 5.
   */
  public static LedDriver createLed(final Context context, final LedMode led_mode) {
    Assert.assertNotNull(context);

    LedDriver result = null;
    if (!BuildInfo.Emulator.isEmulator(context)) {
      switch (led_mode) {
        // findWorkingLed only asks for concrete modes, never TestMode, so this search does not
        // recurse.
        case TestMode:
          result = findWorkingLed(context);
          break;
        case AndroidTorch:
          if (BuildInfo.Sdk.getSdkInt() >= 5) {
            result = new AndroidLedController(context);
          }
          break;
        case FileFlashlightBrightness:
          result = new FlashlightBrightnessLed(context);
          break;
        case FileHTC:
          result = new HtcFileLed(context);
          break;
        case FileSpotlightBrightness:
          result = new SpotlightBrightnessLed(context);
          break;
        case FileTorchFlashBrightness:
          result = new FileTorchLed(context);
          break;
        case HardwareService:
          result = new HardwareServiceLed(context);
          break;
        case VibratorService:
          result = new VibratorServiceLed(context);
          break;
        case HardwareServiceEx:
          result = new HardwareServiceExLed(context);
          break;
        case Native:
          result = new LedViaNative(context);
          break;
      }
    }
    return result;
  }

  /**
   * Calling releaseLed while holding the class lock is fine because Java monitors are reentrant.
   */
  public static LedDriver selectLed(final Context context, final LedMode led_mode) {
    Assert.assertNotNull(context);

    synchronized (LedController.class) {
      if (currentLed != null) {
        // A driver found via TestMode reports its own mode, e.g. AndroidTorch, so asking for
        // TestMode again fails this check, releases it and runs the search anew.
        if (currentLed.getMode() == led_mode) {
          return currentLed;
        } else {
          releaseLed();
        }
      }
      // Also true right after the release above; if createLed returns null the field stays null.
      if (currentLed == null) {
        currentLed = createLed(context, led_mode);
      }
      return currentLed;
    }
  }

  public static void releaseLed() {
    synchronized (LedController.class) {
      if (currentLed != null) {
        // Each step has its own try, so a failing turnOff still lets release run and the field
        // still gets cleared.
        if (currentLed.isOn()) {
          try {
            currentLed.turnOff();
          } catch (Exception e) {
            Logger.logException("Led", e);
          }
        }
        try {
          currentLed.release();
        } catch (Exception e) {
          Logger.logException("Led", e);
        }
        currentLed = null;
      }
    }
  }
}
