package app.ads.overlay;

/** A dictionary that a widget annotation holds under one of its keys. */
public class WidgetWrapper {
    public final AppInfo info;

    public WidgetWrapper(AppInfo info) {
        this.info = info;
    }
}
