package com.lanvivex.utilities;

import android.util.Log;

/**
 * LoggerUtils Utility class
 **/
public final class LoggerUtils {
    /**
     * All output uses this tag. i() ignores its tag argument.
     */
    private static final String TAG = "MUDroid";
    private static final boolean DEBUG = true;

    /**
     * VERBOSE lets both d and i pass their level check. Raising this to INFO would silence d.
     */
    private static int level = Log.VERBOSE;

    private LoggerUtils() {
        //empty private constructor
    }


    /**
     * Print a message for debug level purpose
     *
     * @param message
     */
    public static void d(final String message) {
        if (DEBUG) {
            if (level <= Log.DEBUG) {
                Log.d(TAG, "" + message);
            }
        }
    }

    /**
     * Debug messages with a class name are not printed.
     *
     * @param className
     * @param message
     */
    public static void d(String className, final String message) {
    }

    /**
     * Print a message for error level purpose
     *
     * @param message
     */
    public static void e(final String message) {
        if (DEBUG) {
            if (level <= Log.ERROR) {
                Log.e(TAG, "" + message);
            }
        }
    }

    /**
     * Error messages are not printed.
     *
     * @param message
     */
    public static void e(String tag, final String message) {
    }

    /**
     * Print a message for info level purpose
     *
     * @param message
     */
    public static void i(String tag, final String message) {
        if (DEBUG) {
            if (level <= Log.INFO) {
                Log.i(TAG, "" + message);
            }
        }
    }

    /**
     * Verbose messages are not printed.
     *
     * @param message
     */
    public static void v(String tag, final String message) {
    }

    /**
     * Always logs at error level with the caller's tag, regardless of DEBUG and level.
     */
    public static void logTestfairy(String tag, final String message) {
        Log.e(tag, message);
    }
}
