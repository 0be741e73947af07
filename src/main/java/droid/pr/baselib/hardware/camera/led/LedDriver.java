/*
 * Interface every LED backend implements so LedController can create, switch, describe and release
 * a driver without knowing how the light is driven.
 */
package droid.pr.baselib.hardware.camera.led;

import droid.pr.baselib.hardware.camera.CameraException;

public interface LedDriver {
  boolean isOn();

  void turnOn() throws CameraException;

  void turnOff() throws CameraException;

  void release();

  boolean isSupported();

  LedMode getMode();

  String getModeName();

  String getDescription();

  boolean isAvailable();
}
