// A stand-in for Sigmob's logger: writes to Android's log.
package com.czhj.sdk.logger;

import android.util.Log;

public final class SigmobLog {
    private SigmobLog() {
    }

    public static void i(String message) {
        Log.i("Sigmob", message);
    }
}
