package com.quatatec.cleanking.utils;

import android.util.Log;

public final class LogUtils {
    private static final String TAG = "cleanking";

    private LogUtils() {
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
