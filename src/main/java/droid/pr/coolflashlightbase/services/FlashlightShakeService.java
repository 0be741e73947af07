package droid.pr.coolflashlightbase.services;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.os.PowerManager;

import droid.pr.baselib.hardware.shake.ShakeDetector;
import droid.pr.baselib.util.Logger;
import droid.pr.baselib.util.ToastHelper;
import droid.pr.baselib.util.screen.ScreenUtils;
import droid.pr.baselib.util.convert.StringUtils;
import droid.pr.coolflashlightbase.FlashlightPrefs;
import droid.pr.coolflashlightbase.LedHelper;
import droid.pr.coolflashlightbase.StringIds;
import droid.pr.coolflashlightbase.receivers.ScreenStateReceiver;

/**
 * Shake to turn screen on/off unlocked device service.
 *
 */
public class FlashlightShakeService extends Service {

    /**
     * Holds the shake timeout preference, used as the BlinkTimer length in milliseconds.
     */
    private int shakeTimeout;
    ShakeDetector shakeDetector;
    private ScreenStateReceiver screenReceiver;
    private PowerManager.WakeLock wakeLock;
    CountDownTimer blinkTimer;
    /**
     * Records what this service last sent to FlashlightService, not the driver's real state. It
     * is set only while the keyguard is locked, and cleared when shutdown stops that service.
     */
    private boolean flashOn = false;
    private PowerManager powerManager;

    /**
     * {@inheritDoc}
     */
    @Override
    public IBinder onBind(Intent arg0) {
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onCreate() {
        super.onCreate();

        Logger.debug("FlashlightShakeService", "FlashlightShakeService.onCreate");

        this.powerManager = (PowerManager)getSystemService(POWER_SERVICE);

        // Create intent filter to handle screen off/on and user present actions
        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        screenReceiver = new ScreenStateReceiver();
        // Registered here and unregistered in onDestroy. The receiver feeds screen events back
        // into onStart as "action" extras.
        registerReceiver(screenReceiver, filter);

        // Make sure that LED is off
        Intent serviceIntent = new Intent(this, FlashlightService.class);
        serviceIntent.setAction("droid.pr.flashlight.LED_OFF");

        startService(serviceIntent);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onDestroy() {
        Logger.debug("FlashlightShakeService", "FlashlightShakeService.onDestroy");
        // Stop listening for the screen on/off
        unregisterReceiver(screenReceiver);

        shutdown();

        super.onDestroy();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);

        Logger.debug("FlashlightShakeService", "FlashlightShakeService.onStart");

        if (intent == null)
            return;

        String action = intent.getStringExtra("action");
        if (!StringUtils.isEmpty(action) ) {
            // Detection runs from screen-on until the user unlocks or the screen turns off.
            if (action.equals("off") || action.equals("unlocked"))
                shutdown();
            else if (action.equals("on"))
                startShakeDetection();
        }
    }

    /**
     * Starts shake detection.
     */
    private void startShakeDetection() {
        // The preferences are read on every "on", so changes take effect at the next screen-on.
        this.shakeTimeout = FlashlightPrefs.getShakeTimeout(this);

        try {
            shakeDetector = new ShakeDetector(this);
            if (shakeDetector != null) {
                shakeDetector.setListener(new FlashlightShakeListener(this));
                int threshold = FlashlightPrefs.getShakeForceThreshold(this);
                shakeDetector.setThreshold(threshold);
            }
        }
        catch (Exception ex) {
            Logger.logException("FlashlightShakeService", ex);
            ToastHelper.showLongToast(this, StringIds.shake_not_supported);
            // Without shake support the service has nothing to do, so it stops itself.
            stopSelf();
        }
    }

    /**
     * Starts or stops active mode, used to blink LED.
     * @param on True to start active mode and false to stop active mode.
     */
    final void setActive(boolean on) {
        // Create WakeLock if it was not created
        if (wakeLock == null) {
            // The wake lock is created on demand and dropped on deactivation, so each activation
            // gets a new one.
            wakeLock = powerManager.newWakeLock(
                    PowerManager.SCREEN_DIM_WAKE_LOCK,
                    "FlashlightShakeService");
        }

        if (on) {
            // Acquired without a timeout; it is held until setActive(false).
            wakeLock.acquire();
            // With a shake timeout of 10000 this gives a 10 s timer ticking every 500 ms. onFinish
            // then turns the LED off.
            blinkTimer = new BlinkTimer(this, shakeTimeout, 500).start();
        } else {
            if (blinkTimer != null) {
                blinkTimer.cancel();
                blinkTimer = null;
            }

            if (wakeLock != null) {
                try {
                    // Released only if held, and any error is logged, so shutdown always
                    // continues.
                    if (wakeLock.isHeld())
                        wakeLock.release();
                } catch (Exception ex) {
                    Logger.logException("FlashlightShakeService", ex);
                }

                wakeLock = null;
            }
        }
    }

    /**
     * Perform shutdown.
     */
    private void shutdown() {
        // Stop keeping device alive
        setActive(false);

        // Stop shake detection
        if (shakeDetector != null) {
            shakeDetector.stop();
            shakeDetector = null;
        }

        // Stop LED core; the next shake turns it on again.
        stopService(new Intent(this, FlashlightService.class));
        flashOn = false;
    }

    /**
     * Sends intent to the LED service to turn off the LED while the keyguard is locked.
     */
    final void sendLedOff() {
        // Commands are sent only while the keyguard is locked; otherwise flashOn stays unchanged.
        if (ScreenUtils.isKeyguardLocked(this)) {
            startService(
                    new Intent(this, FlashlightService.class)
                    .setAction("droid.pr.flashlight.LED_OFF"));
            flashOn = false;
        }
    }

    /**
     * Sends intent to the LED service to turn on the LED while the keyguard is locked.
     */
    private void sendLedOn() {
        if (ScreenUtils.isKeyguardLocked(this)) {
            startService(
                    new Intent(this, FlashlightService.class)
                    .setAction("droid.pr.flashlight.LED_ON"));
            flashOn = true;
        }
    }

    /**
     * Toggles the LED while the keyguard is locked.
     */
    final void toggleLed() {
        // When unlocked, the whole toggle is skipped, including the vibration.
        if (ScreenUtils.isKeyguardLocked(this)) {
            if (flashOn) {
                sendLedOff();
                // Turning off also cancels the blink timer and drops the wake lock.
                setActive(false);
            } else {
                sendLedOn();
                setActive(true);
            }

            LedHelper.vibrate(this);
        }
    }


}
