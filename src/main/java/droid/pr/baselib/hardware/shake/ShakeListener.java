package droid.pr.baselib.hardware.shake;

/**
 * Invoked by ShakeDetector once per reported shake, at most once per 1000 ms.
 */
public interface ShakeListener {
    /** Called when device is shaked */
    void onShake();
}
