package app.ads.overlay;

/** AdDisplayController's AdResultListener, which also hears once when the ad failed. */
public interface AdCloseCallback extends AdResultListener {

    void onFail();
}
