package app.ads.overlay;

import android.util.Log;

/** Logs warnings under its class's name. */
public final class ClassLogger {
    public final String tag;

    public ClassLogger(String tag) {
        this.tag = tag;
    }

    public void warn(String message) {
        Log.w(tag, message);
    }
}
