package app.ads.overlay;

/** An annotation, held by its dictionary. */
public class ViewContext {
    public final AppInfo info;

    public ViewContext() {
        this(new AppInfo());
    }

    public ViewContext(AppInfo info) {
        this.info = info;
    }

    public AppInfo registry() {
        return info;
    }
}
