package droid.pr.coolflashlightbase.preferences;

import droid.pr.baselib.hardware.shake.ShakeListener;
import droid.pr.baselib.util.Logger;

/**
 * Shake detection listener for the {@link ShakePreference}
 *
 */
class ShakePreferenceListener implements ShakeListener {

    final ShakePreference preference;

    /**
     * Holds the preference so the listener can reach its package-private detector field and
     * toggleLed.
     */
    ShakePreferenceListener(ShakePreference preference) {
        this.preference = preference;
    }

    @Override
    public void onShake() {
        // Guards against a shake reported after stopShake has cleared the detector.
        if (null == preference._shakeDetector)
            Logger.error("ShakePreference", "Null _shakeListener");
        else {
            // Stop listening for the shakes
            preference._shakeDetector.stop();
            // Toggle LED
            preference.toggleLed();
            // Continue listening for shakes
            preference._shakeDetector.start();
        }
    }

}
