package app.ads.overlay;

/** A form field: its form, dictionary and parent field. */
public class ComponentBase {
    public final AppContext form;
    public final AppInfo info;
    public final AttributeSet2 parent;

    public ComponentBase(AppContext form, AppInfo info, AttributeSet2 parent) {
        this.form = form;
        this.info = info;
        this.parent = parent;
    }
}
