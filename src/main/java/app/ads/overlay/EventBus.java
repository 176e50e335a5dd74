package app.ads.overlay;

/** The app's event buses: greenrobot's EventBus (getDefault) and the LiveData bus (get) under the app's name. */
public final class EventBus {

    private EventBus() {
    }

    public static org.greenrobot.eventbus.EventBus getDefault() {
        return org.greenrobot.eventbus.EventBus.getDefault();
    }

    public static com.obvadex.common.livedatabus.LiveDataBus get() {
        return com.obvadex.common.livedatabus.LiveDataBus.get();
    }
}
