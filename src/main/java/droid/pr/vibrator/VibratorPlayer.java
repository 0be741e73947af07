/*
 * Plays a device vibration: start stores the context and a duration, then vibrate cancels any
 * running vibration, fetches the Vibrator service if the device reports support, and plays the
 * stored pattern or duration. The service is kept in a field and reused by later calls and by
 * stop.
 */
package droid.pr.vibrator;

import android.content.Context;
import android.os.Vibrator;

import droid.pr.baselib.util.Logger;
import droid.pr.baselib.util.ToastHelper;

import junit.framework.Assert;

/**
 * Vibration player.
 */
public class VibratorPlayer {

    /** vibrator service */
    private Vibrator vibrator = null;

    /** activity context */
    private Context context = null;

    /** vibration duration */
    private long duration = Long.MIN_VALUE;

    /** vibration pattern */
    private long[] pattern = null;

    /** repeat index of the pattern */
    private int repeat = 0;


    /**
     * Does nothing once a service is held; while the field stays null, each call retries and shows
     * the not-supported toast again.
     */
    private void initVibrator() {
        if (this.vibrator == null) {
            if (VibratorSupport.isSupported(this.context)) {
                try {
                    this.vibrator = (Vibrator) this.context.getSystemService(Context.VIBRATOR_SERVICE);
                } catch (Exception e) {
                    this.vibrator = null;
                    Logger.logException("VibratorPlayer", e);
                }
            }

            // notify
            if (this.vibrator == null) {
                ToastHelper.showShortToast(this.context, ResourceIds.vibrator_not_supported);
            }
        }
    }


    public void vibrate() {
        // check arguments
        Assert.assertNotNull(this.context);

        // reset current state
        stop();

        // lazy init
        initVibrator();

        // start
        if (this.vibrator != null) {
            // A non-empty pattern wins over duration; Long.MIN_VALUE in duration means none was
            // given, so with neither set nothing plays.
            if (this.pattern != null && this.pattern.length > 0) {
                // pattern
                this.vibrator.vibrate(this.pattern, this.repeat);
            }
            else if (this.duration != Long.MIN_VALUE) {
                // duration
                this.vibrator.vibrate(this.duration);
            }
        }
    }


    public void start(Context context, long duration) {
        // check arguments
        Assert.assertNotNull(context);

        // save settings
        this.context = context;
        // Passing Long.MIN_VALUE here leaves duration looking unset, so vibrate plays nothing
        // unless a pattern is held.
        this.duration = duration;

        // start
        vibrate();
    }


    /**
     * Before the first successful fetch there is no service to cancel, so this call does nothing.
     */
    public void stop() {
        if (this.vibrator != null) {
            this.vibrator.cancel();
        }
    }

} // VibratorPlayer
