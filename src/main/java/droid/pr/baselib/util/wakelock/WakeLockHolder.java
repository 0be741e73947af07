package droid.pr.baselib.util.wakelock;

import android.content.Context;
import android.os.PowerManager;

import junit.framework.Assert;

/**
 * Wake lock handler
 */
@SuppressWarnings("UnusedDeclaration")
public final class WakeLockHolder {
    /**
     * Lazily created process-wide singleton; only the first caller's context supplies the
     * PowerManager.
     */
    public static volatile WakeLockHolder instance = null;
    private PowerManager.WakeLock wakeLock = null;

    /** Private constructor */
    private WakeLockHolder() {
    }

    /** Private constructor */
    private WakeLockHolder(Context context) {
        PowerManager powerManager =
                (PowerManager)context.getSystemService(Context.POWER_SERVICE);
        // A partial wake lock keeps the CPU running while the screen may turn off; it is tagged
        // with the package name.
        wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, context.getPackageName());
    }

    /**
     * Retrieve instance of WakeLockHolder
     * @param context Application or activity context
     * @return WakeLockHolder instance
     */
    public static WakeLockHolder getInstance(Context context) {
        Assert.assertNotNull(context);
        // Double-checked creation; once an instance exists, later contexts are ignored.
        if (instance == null) {
            synchronized (WakeLockHolder.class) {
                if (instance == null) {
                    instance = new WakeLockHolder(context);
                }
            }
        }
        return instance;
    }

    /** Release WakeLockHolder instance */
    public static void releaseInstance() {
        // Releases the lock if held, then drops the instance so the next getInstance builds a new
        // one.
        if (instance != null) {
            synchronized (WakeLockHolder.class) {
                if (instance != null) {
                    instance.release();
                    instance = null;
                }
            }
        }
    }

    /**
     * Check whether WakeLock is acquired.
     * @return true if WakeLock is acquired, false otherwise
     */
    public static boolean isInstanceHeld() {
        return (instance != null) && instance.isHeld();
    }

    /** If the wake lock is not held, acquire it. */
    public void acquire() {
        // The isHeld guard makes repeated acquire calls no-ops instead of stacking reference
        // counts.
        if ((wakeLock != null) && !wakeLock.isHeld()) {
            wakeLock.acquire();
        }
    }

    /** If the wake lock is held, release it. */
    public void release() {
        // Releasing a lock that is not held throws, so release is skipped in that case.
        if ((wakeLock != null) && wakeLock.isHeld()) {
            wakeLock.release();
        }
    }

    /**
     * Check whether the wake lock is held.
     * @return true if the wake lock is held, false otherwise
     */
    public boolean isHeld() {
        return (wakeLock != null) && wakeLock.isHeld();
    }
}
