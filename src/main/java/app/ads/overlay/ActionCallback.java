package app.ads.overlay;

/** Hears a system broadcast that was registered for, with the value it brought. */
public interface ActionCallback {
    void onAction(String action, Object value);
}
