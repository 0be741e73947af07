package droid.pr.baselib.hardware.shake;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import junit.framework.Assert;

/**
 * Utility class for determining whether device has accelerometer
 */
public final class AccelerometerChecker {
    /**
     * Check whether current device has accelerometer
     * @param context Application or activity context
     * @return true if current device has accelerometer, false otherwise
     */
    public static boolean hasAccelerometer(Context context) {
        Assert.assertNotNull(context);
        SensorManager manager = (SensorManager)context.getSystemService(Context.SENSOR_SERVICE);
        // Asks the sensor list, as the ShakeDetector constructor does.
        return !manager.getSensorList(Sensor.TYPE_ACCELEROMETER).isEmpty();
    }
}
