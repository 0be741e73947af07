package droid.pr.baselib.util;

import android.util.Log;

/**
 * Debug logger wrapper.
 * 
 */
public final class Logger {

    /**
     * Display debug message.
     * 
     * @param msg The Log message.
     */
    public static void debug(final String msg) {
        // This form always logs under the fixed tag "Logger".
        debug("Logger", msg);
    }

    /**
     * Display debug message with tag.
     * 
     * @param tag Log tag.
     * @param msg The Log message.
     */
    public static void debug(final String tag, final String msg) {
        // No level or build check is made here; every call reaches Log.d.
        Log.d(tag, msg);
    }

    /**
     * Display debug message with tag and exception.
     * 
     * @param tag Log tag.
     * @param msg The Log message.
     * @param e The exception to log.
     */
    public static void debug(final String tag, final String msg, final Exception e) {
        Log.d(tag, msg, e);
    }

    /**
     * Write an error message to the log.
     * 
     * @param tag Log tag.
     * @param msg The message you would like logged.
     * @param tr An exception to log
     */
    public static void error(String tag, String msg, Throwable tr) {
        Log.e(tag, msg, tr);
    }

    /**
     * Display Exception message.
     * 
     * @param tag Log tag.
     * @param t The exception instance.
     */
    public static void logException(final String tag, final Throwable t) {
        // Passing t to Log.e includes its stack trace in the log entry.
        Log.e(tag, "Exception:", t);
    }

    /**
     * Write an error message to the log.
     * 
     * @param tag Log tag.
     * @param msg The message you would like logged.
     */
    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }
}
