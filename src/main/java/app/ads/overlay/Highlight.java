package app.ads.overlay;

/** A highlighted value of a chart: its index and the touch point. */
public class Highlight {
    public final int index;
    public final float x;
    public final float y;

    public Highlight(int index, float x, float y) {
        this.index = index;
        this.x = x;
        this.y = y;
    }
}
