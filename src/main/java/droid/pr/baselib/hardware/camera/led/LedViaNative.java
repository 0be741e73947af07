/*
 * Drives the flash through native functions in the "led" library, picking one of three native
 * function sets by device check. The library and the matching native init routine load on the
 * first turnOn or turnOff, not in the constructor. flashOn follows the last native set call that
 * returned true, and release only switches the light off.
 */
package droid.pr.baselib.hardware.camera.led;

import android.content.Context;

import droid.pr.baselib.hardware.camera.CameraException;
import droid.pr.baselib.hardware.camera.CameraResources;
import droid.pr.baselib.util.Logger;

import junit.framework.Assert;

public class LedViaNative implements LedDriver {
  private final Context context;
  /**
   * Changes only when a native set call reports success; a failed call leaves the old value.
   */
  private boolean flashOn = false;
  /**
   * Set only after the device branch in initialize completes, so a failure there is retried on the
   * next call.
   */
  private boolean initialized = false;

  public LedViaNative(final Context context) {
    Assert.assertNotNull(context);

    this.context = context;
  }

  @Override
  public boolean isOn() {
    return flashOn;
  }

  @Override
  public void turnOn() throws CameraException {
    if (!initialized) {
      initialize();
    }
    final boolean res;
    // The device checks run in the same order here, in turnOff and in initialize; 1 means on.
    if (DeviceModels.isSphM900()) {
      res = setFlashSamsungMoment(1);
    } else if (DeviceModels.isSghT939()) {
      res = setFlashSamsungBehold2(1);
    } else if (DeviceModels.isGtI7500()) {
      res = setFlashSamsungGalaxy(1);
    } else {
      // Other devices get no native call, and flashOn keeps its value.
      throw new CameraException(context.getString(CameraResources.led_flashlight_not_supported));
    }
    if (res) {
      flashOn = true;
    }
  }

  @Override
  public void turnOff() throws CameraException {
    if (!initialized) {
      initialize();
    }
    final boolean res;
    if (DeviceModels.isSphM900()) {
      res = setFlashSamsungMoment(0);
    } else if (DeviceModels.isSghT939()) {
      res = setFlashSamsungBehold2(0);
    } else if (DeviceModels.isGtI7500()) {
      res = setFlashSamsungGalaxy(0);
    } else {
      throw new CameraException(context.getString(CameraResources.led_flashlight_not_supported));
    }
    if (res) {
      flashOn = false;
    }
  }

  @Override
  public void release() {
    // No native teardown happens; the flash is only turned off when flashOn says it is on.
    if (isOn()) {
      try {
        turnOff();
      } catch (CameraException e) {
        Logger.logException("LedViaNative", e);
      }
    }
  }

  @Override
  public boolean isSupported() {
    // Covers the same three devices turnOn handles, so a true result means turnOn will not throw
    // the unsupported-device error.
    return DeviceModels.isSghT939() || DeviceModels.isSphM900() || DeviceModels.isGtI7500();
  }

  @Override
  public LedMode getMode() {
    return LedMode.Native;
  }

  @Override
  public String getModeName() {
    return context.getString(CameraResources.mode_native);
  }

  @Override
  public String getDescription() {
    // Two-line text of mode name and support flag, e.g. "Mode : " plus the name, then
    // "****IsLedSupported : true".
    return "Mode : " + getModeName() + "\n" +
      "****IsLedSupported : " + isSupported() + "\n";
  }

  @Override
  public boolean isAvailable() {
    // Returns true on every device.
    return true;
  }

  private void initialize() throws CameraException {
    // System.loadLibrary throws UnsatisfiedLinkError, an Error rather than a CameraException, if
    // the library cannot be found.
    System.loadLibrary("led");
    if (DeviceModels.isSphM900()) {
      initCameraSamsungMoment();
    } else if (DeviceModels.isSghT939()) {
      initCameraSamsungBehold2();
    } else if (DeviceModels.isGtI7500()) {
      initCameraSamsungGalaxy();
    } else {
      throw new CameraException(context.getString(CameraResources.led_flashlight_not_supported));
    }
    initialized = true;
  }

  /**
   * Bound through JNI once the "led" library is loaded; the setFlash methods take 1 for on and 0
   * for off.
   */
  protected static native boolean initCameraSamsungBehold2();

  protected static native boolean initCameraSamsungGalaxy();

  protected static native boolean initCameraSamsungMoment();

  protected static native boolean setFlashSamsungBehold2(final int on);

  protected static native boolean setFlashSamsungGalaxy(final int on);

  protected static native boolean setFlashSamsungMoment(final int on);
}
