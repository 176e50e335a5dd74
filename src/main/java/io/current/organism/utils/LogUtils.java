/*
 * Keeps process-wide logging settings in static fields: a debug flag switched with setDebug and
 * read with isLogEnable, and a default tag that setTAG replaces.
 */
package io.current.organism.utils;

import app.ads.overlay.StringDecoder;

/**
 * Log 调试类
 */
public class LogUtils {
    private static String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Starts false, so isLogEnable returns false until setDebug(true) is called.
     */
    private static boolean sDebug = false;

    public static void d(String tag, String message) {
        if (sDebug && message == null) {
        }
    }

    public static void e(String tag, String message) {
        if (sDebug && message == null) {
        }
    }

    public static boolean isLogEnable() {
        return sDebug;
    }

    public static void setDebug(boolean debug) {
        sDebug = debug;
    }

    public static void setTAG(String TAG) {
        LogUtils.TAG = TAG;
    }

    public static void v(String tag, String message) {
        if (sDebug && message == null) {
        }
    }

    public static void d(String message) {
    }

    public static void e(String message) {
    }

    public static void v(String message) {
    }
}
