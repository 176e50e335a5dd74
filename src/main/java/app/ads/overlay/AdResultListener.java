package app.ads.overlay;

/** The end of an ad that AdLauncher shows: it was shown, or it is over (closed, or not to be had). */
public interface AdResultListener {

    void onClose();

    void onSuccess();
}
