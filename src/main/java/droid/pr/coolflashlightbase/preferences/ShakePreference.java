package droid.pr.coolflashlightbase.preferences;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;

import droid.pr.baselib.hardware.shake.ShakeDetector;
import droid.pr.baselib.ui.dialogs.DialogHelper;
import droid.pr.baselib.ui.preferences.SeekBarDialogPreference;
import droid.pr.baselib.util.Logger;
import droid.pr.baselib.util.ToastHelper;
import droid.pr.coolflashlightbase.StringIds;
import droid.pr.coolflashlightbase.services.FlashlightService;

/**
 * Shake preference implementation.
 */
public class ShakePreference extends SeekBarDialogPreference {

    public ShakePreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    ShakeDetector _shakeDetector;

    /**
     * Starts listening for the shakes.
     */
    private void startShake() {
        try {
            _shakeDetector = new ShakeDetector(getContext());
            _shakeDetector.setListener(new ShakePreferenceListener(this));
            // Detection starts at the threshold stored in value, so the first shakes use the
            // saved setting.
            _shakeDetector.setThreshold(value);
        }
        catch (Exception ex) {
            Logger.logException("ShakePreference", ex);
            ToastHelper.showLongToast(getContext(), StringIds.shake_not_supported);
        }
    }

    /**
     * Stops listening to the shakes.
     */
    private void stopShake() {
        if (null != _shakeDetector) {
            _shakeDetector.stop();
            _shakeDetector = null;
        }
    }

    /**
     * Sends intent to the LED service to turn off the LED.
     */
    private void turnLedOff() {
        getContext().startService(new Intent(getContext(), FlashlightService.class).setAction("droid.pr.flashlight.LED_OFF"));
    }

    /**
     * Sends intent to the LED service to toggle the LED.
     */
    final void toggleLed() {
        getContext().startService(new Intent(getContext(), FlashlightService.class).setAction("droid.pr.flashlight.LED_TOGGLE"));
    }

    /**
     * Creates dialog view.
     */
    @Override
    protected View onCreateDialogView() {
        // The LED is forced off before the dialog opens, so shake testing starts from a known off
        // state.
        turnLedOff();

        // Shakes are detected only while the dialog is open. onDialogClosed stops detection again.
        if (ShakeDetector.isSupported(getContext()))
            startShake();
        else
            DialogHelper.showMessage(getContext(), StringIds.error, StringIds.shake_not_supported);

        return super.onCreateDialogView();
    }

    /**
     * Turns off the LED and stops listening for shakes.
     */
    @Override
    protected void onDialogClosed(boolean positiveResult) {
        super.onDialogClosed(positiveResult);

        turnLedOff();
        // stopShake does nothing when no detector exists, so closing after an unsupported or
        // failed start is harmless.
        stopShake();
    }

    /**
     * Changes shake threshold.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress,
            boolean fromUser) {
        super.onProgressChanged(seekBar, progress, fromUser);

        // The threshold is changed only while a detector exists; otherwise super still records the
        // new progress.
        if (null != _shakeDetector) {
            _shakeDetector.stop();
            _shakeDetector.setThreshold(progress);
        }
    }
}
