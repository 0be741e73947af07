/*
 * Holds one process-wide boolean whose setter and getter both lock the class, so any thread reads
 * the latest value written.
 */
package droid.pr.coolflashlightbase;

public final class SynchronizedFlag {
    private SynchronizedFlag() {
    }

    private static boolean flag = false;

    public static void setFlag(boolean b) {
        synchronized (SynchronizedFlag.class) {
            flag = b;
        }
    }

    public static boolean getFlag() {
        boolean b = false;
        synchronized (SynchronizedFlag.class) {
            b = flag;
        }
        return b;
    }
}
