package app.ads.overlay;

/** A dictionary that a widget annotation holds under one of its keys. */
public class WidgetHelper2 {
    public final AppInfo info;

    public WidgetHelper2(AppInfo info) {
        this.info = info;
    }
}
