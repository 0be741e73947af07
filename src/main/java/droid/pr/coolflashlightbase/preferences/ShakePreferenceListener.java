package droid.pr.coolflashlightbase.preferences;

import droid.pr.baselib.hardware.shake.ShakeListener;
import droid.pr.baselib.util.Logger;

/**
 * Shake detection listener for the {@link ShakePreference}
 *
 */
class ShakePreferenceListener implements ShakeListener {

    final ShakePreference _this;

    /**
     * Holds the preference so the listener can reach its package-private detector field and
     * toggleLed.
     */
    ShakePreferenceListener(ShakePreference preference) {
        _this = preference;
    }

    @Override
    public void onShake() {
        // Guards against a shake reported after stopShake has cleared the detector.
        if (null == _this._shakeDetector)
            Logger.error("ShakePreference", "Null _shakeListener");
        else {
            // Stop listening for the shakes
            _this._shakeDetector.stop();
            // Toggle LED
            _this.toggleLed();
            // Continue listening for shakes
            _this._shakeDetector.start();
        }
    }

}
