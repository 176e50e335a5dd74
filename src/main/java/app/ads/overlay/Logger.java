package app.ads.overlay;

import android.util.Log;

public final class Logger {
    private static final String TAG = "Logger";

    private Logger() {
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void info(String tag, String msg, String detail) {
        Log.i(tag, msg + detail);
    }
}
