package droid.pr.baselib.hardware.shake;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import droid.pr.baselib.util.Logger;

import java.util.List;

import junit.framework.Assert;

/**
 * Shake detector implementation.
 * Calls onShake() method when device is shaked.
 */
public class ShakeDetector implements SensorEventListener {
    private SensorManager sensorManager;
    private ShakeListener listener = null;

    private Sensor accelerometer;
    private long lastMotionTime;
    private long lastShakeTime;
    private long lastSampleTime;

    /** lastX, lastY, lastZ are Motion Sensor Values */
    private float lastX = -1.0f;

    /** lastX, lastY, lastZ are Motion Sensor Values */
    private float lastY = -1.0f;

    /** lastX, lastY, lastZ are Motion Sensor Values */
    private float lastZ = -1.0f;

    /**
     * Compared with the scaled speed from onSensorChanged; lower values make detection more
     * sensitive.
     */
    private int threshold = 800;

    /** number of shakes detected in the current motion */
    private int shakeCount = 0;

    private int sensorDelay = SensorManager.SENSOR_DELAY_GAME;

    /** Constructor */
    public ShakeDetector(Context context) {
        Assert.assertNotNull(context);
        sensorManager = (SensorManager)context.getSystemService(Context.SENSOR_SERVICE);
        List<Sensor>sensorList = sensorManager.getSensorList(Sensor.TYPE_ACCELEROMETER);
        if (sensorList != null && !sensorList.isEmpty()) {
            accelerometer = sensorList.get(0);
        } else {
            // Construction fails without an accelerometer, so check isSupported first.
            throw new UnsupportedOperationException("Accelerometer not supported");
        }
    }

    /**
     * Check if such detection is supported for device
     * @param context Application or activity context
     * @return true if device has capabilities to shake detection, false otherwise
     */
    public static boolean isSupported(Context context) {
        Assert.assertNotNull(context);
        return AccelerometerChecker.hasAccelerometer(context);
    }

    /** Reset shaking state inner variables */
    private void resetValues() {
        // The -1 sentinels stand in for a previous sample; the first speed after a reset is
        // measured against them.
        lastX = lastY = lastZ = -1.0f;
        shakeCount = 0;
    }

    private void notifyListener() {
        if (listener != null) {
            listener.onShake();
        }
    }

    /** Start shake detection routine */
    public void start() {
        // If registration fails, the detector unregisters and throws.
        if (accelerometer !=null &&
                ! sensorManager.registerListener(this, accelerometer, sensorDelay)) {
            stop();
            throw new UnsupportedOperationException("Accelerometer not supported");
        }
    }

    /**
     * Set the ShakeDetector sensitivity threshold
     * @param threshold		threshold
     */
    public void setThreshold(int threshold) {
        this.threshold = threshold;
        // Setting the threshold also starts detection.
        start();
    }

    /**
     * Set callback to be called when device is shaked
     * @param listener		listener
     */
    public void setListener(ShakeListener listener) {
        this.listener = listener;
    }


    /** Stop shake detection routine */
    public void stop() {
        if (sensorManager != null && accelerometer != null) {
            sensorManager.unregisterListener(this, accelerometer);
        }
    }


    /** Implementation of SensorEventListener */
    public void onAccuracyChanged(Sensor arg0, int arg1) {
        //required by implementation
    }


    /** Implementation of SensorEventListener */
    public void onSensorChanged(SensorEvent sensorEvent) {
        if (sensorEvent.sensor.getType() == Sensor.TYPE_ACCELEROMETER && sensorEvent.values.length >= 3) {

            long time = System.currentTimeMillis();
            // A gap of over 500 ms since the last above-threshold sample starts a new motion; the
            // very first event always resets.
            if ((time - lastMotionTime) > 500) {
                resetValues();
            }

            // delta time since last sensor update
            long deltaTime = (time - lastSampleTime);
            // Samples within 100 ms of the last processed one are ignored.
            if (deltaTime > 100) {
                // Change in the sum of the axes per millisecond, scaled by 10000; e.g. a change of
                // 15 over 150 ms gives 1000, above the default 800.
                float speed = Math.abs(sensorEvent.values[0] + sensorEvent.values[1] + sensorEvent.values[2] - lastX - lastY - lastZ) / deltaTime * 10000; //shake factor

                // shake detected?
                if (speed > threshold) {
                    shakeCount += 1;
                    // Three above-threshold samples in one motion are needed before a shake is
                    // reported.
                    if (shakeCount >= 3) { //length of shaking
                        // filter out double motion detection (refractory period)
                        if ((time - lastShakeTime) > 1000) {
                            // Within 1000 ms of the last report, the count keeps growing until a
                            // later sample qualifies.
                            lastShakeTime = time;
                            shakeCount = 0;
                            Logger.debug("onShake Speed: " + speed);
                            notifyListener();
                        }
                    }
                    // Only above-threshold samples extend the motion window.
                    lastMotionTime = time;
                }

                // Time and axis values update on every processed sample, whether or not it passed
                // the threshold.
                lastSampleTime = time;
                lastX=sensorEvent.values[0];
                lastY=sensorEvent.values[1];
                lastZ=sensorEvent.values[2];
            }
        }
    }
}
