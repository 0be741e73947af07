package droid.pr.coolflashlightbase.services;

import droid.pr.baselib.hardware.shake.ShakeListener;

/**
 * Shake detection listener for the {@link FlashlightShakeService}.
 *
 */
class FlashlightShakeListener implements ShakeListener {

    final FlashlightShakeService service;

    FlashlightShakeListener(FlashlightShakeService service) {
        this.service = service;
    }

    /**
     * Reads service.shakeDetector on every shake; startShakeDetection sets it and shutdown clears
     * it.
     */
    @Override
    public void onShake() {
        // Stop listening for the shakes
        service.shakeDetector.stop();
        // Toggle LED
        service.toggleLed();
        // Continue listening for shakes
        service.shakeDetector.start();
    }


}
