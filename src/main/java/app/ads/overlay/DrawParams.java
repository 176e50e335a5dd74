package app.ads.overlay;

/** What an annotation's appearance is drawn from: its dictionary and rectangle. */
public class DrawParams {
    public final AppInfo info;
    public RectF2 rect = new RectF2(0f, 0f);

    public DrawParams(AppInfo info) {
        this.info = info;
    }
}
