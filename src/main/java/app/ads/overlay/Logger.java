package app.ads.overlay;

import android.util.Log;

public final class Logger {
    private static final String TAG = "Logger";

    private final String tag;

    Logger(String tag) {
        this.tag = tag;
    }

    public void error(String msg, Throwable error) {
        Log.e(tag, msg, error);
    }

    public void warn(String message) {
        Log.w(tag, message);
    }

    public static void error(String tag, String msg, Throwable error) {
        Log.e(tag, msg, error);
    }

    public static void debug(String msg) {
        Log.d(TAG, msg);
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void info(String tag, String msg, String detail) {
        Log.i(tag, msg + detail);
    }
}
