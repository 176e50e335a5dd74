package app.ads.overlay;

/** The app's event bus: greenrobot's EventBus under the app's name. */
public final class EventBus {

    private EventBus() {
    }

    public static org.greenrobot.eventbus.EventBus getDefault() {
        return org.greenrobot.eventbus.EventBus.getDefault();
    }
}
