package droid.pr.coolflashlightbase.services;

import android.os.CountDownTimer;

/**
 * Count down timer implementation to blink led or check if the keyguard still
 * locked after specified time.
 *
 */
class BlinkTimer extends CountDownTimer {

    final FlashlightShakeService service;

    BlinkTimer(FlashlightShakeService service, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.service = service;
    }

    @Override
    public void onFinish() {
        // if device is locked, turn led back off
        service.blinkTimer=null;
        // blinkTimer is cleared first, so setActive does not cancel the timer that is finishing
        // now.
        service.setActive(false);
        // sendLedOff acts only while the keyguard is locked; an unlocked device keeps its LED
        // state.
        service.sendLedOff();
    }

    /**
     * Ticks are unused; only the end of the countdown matters.
     */
    @Override
    public void onTick(long millisUntilFinished) {
    }
}
