// A stand-in for the ToBid (WindMill) ad SDK's logger: writes to Android's log.
package com.velrilio.sdk.base;

import android.util.Log;

public final class WMLogUtil {
    public static final String TAG = "WindMill";

    private WMLogUtil() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
