/*
 * Maps integer ids to LedMode constants, using each constant's ordinal as its id.
 */
package droid.pr.baselib.hardware.camera.led;

import java.util.HashMap;
import java.util.Map;

public final class LedModeMap {
  private static Map modeIds;

  static {
    // Filled once at class load; keys are boxed ordinals, and int lookups box the same way.
    modeIds = new HashMap();
    for (LedMode mode : LedMode.values()) {
      modeIds.put(mode.ordinal(), mode);
    }
  }

  public static int getModeId(final LedMode mode) {
    return mode.ordinal();
  }

  public static LedMode getModeById(final int id) {
    // Returns null for an id outside 0 to 9, e.g. 10 or -1, since there are ten modes.
    return (LedMode) modeIds.get(id);
  }
}
