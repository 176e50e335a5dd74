package app.ads.overlay;

import android.os.Handler;

/** Asks the MSA OAID SDK for the device's OAID, with a time limit; its listener reaches it through the accessors. */
public class MiitHelper {
    /** Hears the OAID, or the error code when there is none. */
    public interface Callback {
        void onOaid(String oaid);

        void onError(int code);
    }

    private final Callback callback;
    private Handler handler;
    private Runnable timeoutRunnable;

    public MiitHelper(Callback callback) {
        this.callback = callback;
    }

    public static Callback getCallback(MiitHelper helper) {
        return helper.callback;
    }

    public static Handler getHandler(MiitHelper helper) {
        return helper.handler;
    }

    public static void setHandler(MiitHelper helper, Handler handler) {
        helper.handler = handler;
    }

    public static Runnable getTimeoutRunnable(MiitHelper helper) {
        return helper.timeoutRunnable;
    }

    public static void setTimeoutRunnable(MiitHelper helper, Runnable runnable) {
        helper.timeoutRunnable = runnable;
    }
}
