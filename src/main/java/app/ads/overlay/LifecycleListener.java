package app.ads.overlay;

public interface LifecycleListener {
    void onDestroy();
}
