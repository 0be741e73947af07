/*
 * Answers yes-or-no questions about the current device from android.os.Build fields and the
 * manufacturer string from BuildInfo. The checks differ in how they match: some compare DEVICE or
 * MODEL in full ignoring case, some test a case-sensitive prefix of DEVICE, and some a
 * case-sensitive substring. Each method reads the fields afresh and keeps no state.
 */
package droid.pr.baselib.hardware.camera.led;

import android.os.Build;

import droid.pr.baselib.util.BuildInfo;

final class DeviceModels {
  static public boolean isSamsung() {
    // Matches the whole manufacturer string ignoring case; a value with extra text around it does
    // not match.
    return BuildInfo.Manufacturer.manufacturer.equalsIgnoreCase("samsung");
  }

  static public boolean isCrespo() {
    // Case-sensitive prefix test: any DEVICE beginning with this text matches, but an upper-case
    // variant does not.
    return Build.DEVICE.startsWith("crespo");
  }

  static public boolean isMaguroOrToro() {
    // Either prefix is enough.
    return Build.DEVICE.startsWith("maguro") || Build.DEVICE.startsWith("toro");
  }

  static public boolean isPassion() {
    return Build.DEVICE.equalsIgnoreCase("passion");
  }

  static public boolean isTf201() {
    return Build.DEVICE.equalsIgnoreCase("TF201");
  }

  /**
   * Reads Build.MODEL rather than DEVICE.
   */
  static public boolean isGtI8150Model() {
    return Build.MODEL.equalsIgnoreCase("GT-I8150");
  }

  /**
   * One of the three DEVICE checks LedViaNative uses to pick its native calls.
   */
  static public boolean isSphM900() {
    return Build.DEVICE.equalsIgnoreCase("SPH-M900");
  }

  static public boolean isSghT939() {
    return Build.DEVICE.equalsIgnoreCase("SGH-T939");
  }

  static public boolean isGtI7500() {
    return Build.DEVICE.equalsIgnoreCase("GT-I7500");
  }

  static public boolean isGalaxyTabP1000Family() {
    // True when DEVICE equals any listed name, ignoring case; a name with a suffix that is not
    // listed fails.
    return Build.DEVICE.equalsIgnoreCase("GT-P1000") ||
      Build.DEVICE.equalsIgnoreCase("GT-P1000L") ||
      Build.DEVICE.equalsIgnoreCase("GT-P1000N") ||
      Build.DEVICE.equalsIgnoreCase("GT-P1000R") ||
      Build.DEVICE.equalsIgnoreCase("SGH-T849") ||
      Build.DEVICE.equalsIgnoreCase("SGH-I987") ||
      Build.DEVICE.equalsIgnoreCase("SPH-P100") ||
      Build.DEVICE.equalsIgnoreCase("GT-P1010") ||
      Build.DEVICE.equalsIgnoreCase("SHW-M180") ||
      Build.DEVICE.equalsIgnoreCase("SHW-M180S") ||
      Build.DEVICE.equalsIgnoreCase("SCH-I800") ||
      Build.DEVICE.equalsIgnoreCase("SGH-N023") ||
      Build.DEVICE.equalsIgnoreCase("SC-01C");
  }

  /**
   * Compares MODEL rather than DEVICE, ignoring case.
   */
  static public boolean isGalaxyTab7Model() {
    return Build.MODEL.equalsIgnoreCase("GT-P7100") ||
      Build.MODEL.equalsIgnoreCase("GT-P7510") ||
      Build.MODEL.equalsIgnoreCase("GT-P7500");
  }

  static public boolean isSphD700Family() {
    return Build.DEVICE.equalsIgnoreCase("SPH-D700") ||
      Build.DEVICE.equalsIgnoreCase("SGH-I997") ||
      Build.DEVICE.equalsIgnoreCase("SGH-I997R") ||
      Build.DEVICE.equalsIgnoreCase("SCH-i909") ||
      Build.DEVICE.equalsIgnoreCase("SCH-I500") ||
      Build.DEVICE.equalsIgnoreCase("SCH-I510");
  }

  static public boolean isGalaxyS2Family() {
    return Build.DEVICE.equalsIgnoreCase("GT-I9100") ||
      Build.DEVICE.equalsIgnoreCase("GT-I9100M") ||
      Build.DEVICE.equalsIgnoreCase("GT-I9100T") ||
      Build.DEVICE.equalsIgnoreCase("GT-I9100G") ||
      Build.DEVICE.equalsIgnoreCase("GT-I9100P") ||
      Build.DEVICE.equalsIgnoreCase("SC-02C") ||
      Build.DEVICE.equalsIgnoreCase("SHW-M250K") ||
      Build.DEVICE.equalsIgnoreCase("SHW-M250L") ||
      Build.DEVICE.equalsIgnoreCase("SHW-M250S") ||
      Build.DEVICE.equalsIgnoreCase("SGH-I777") ||
      Build.DEVICE.equalsIgnoreCase("SGH-T989");
  }

  static public boolean isGalaxyAceFamily() {
    return Build.DEVICE.equalsIgnoreCase("GT-S5830") ||
      Build.DEVICE.equalsIgnoreCase("GT-S5830B") ||
      Build.DEVICE.equalsIgnoreCase("GT-S5830L") ||
      Build.DEVICE.equalsIgnoreCase("GT-S5830T") ||
      Build.DEVICE.equalsIgnoreCase("GT-S5830D");
  }

  static public boolean isSpeddy() {
    // Case-sensitive substring match: the text anywhere in DEVICE counts.
    return Build.DEVICE.contains("speddy");
  }

  static public boolean isZepp() {
    return Build.DEVICE.contains("zepp");
  }

  static public boolean isSholes() {
    return Build.DEVICE.contains("sholes");
  }

  static public boolean isShadow() {
    return Build.DEVICE.contains("shadow");
  }

  static public boolean isMotus() {
    return Build.DEVICE.contains("motus");
  }

  static public boolean isDroid2() {
    return Build.DEVICE.contains("droid2");
  }

  static public boolean isJordan() {
    return Build.DEVICE.contains("jordan");
  }

  static public boolean isBravo() {
    // Whole-value match ignoring case, unlike the substring checks above it.
    return Build.DEVICE.equalsIgnoreCase("bravo");
  }

  static public boolean isNoLedDevice() {
    // Returns false on every device.
    return false;
  }

  static public boolean isT01cOrIs04() {
    // MODEL check against two names, ignoring case.
    return Build.MODEL.equalsIgnoreCase("T-01C") || Build.MODEL.equalsIgnoreCase("IS04");
  }
}
