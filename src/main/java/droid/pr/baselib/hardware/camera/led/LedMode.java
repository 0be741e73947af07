/*
 * Lists LED backends; LedModeMap uses each constant's ordinal as its id, so reordering constants
 * changes ids.
 */
package droid.pr.baselib.hardware.camera.led;

public enum LedMode {
  TestMode,
  AndroidTorch,
  FileFlashlightBrightness,
  FileSpotlightBrightness,
  FileTorchFlashBrightness,
  FileHTC,
  HardwareService,
  VibratorService,
  HardwareServiceEx,
  Native,
}
