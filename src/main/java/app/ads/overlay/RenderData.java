package app.ads.overlay;

import android.graphics.Paint;

import java.util.Set;

/** A markup annotation's drawing data: its colour, appearance matrix and rectangle differences. */
public class RenderData extends DrawParams {
    public final Paint paint = new Paint();
    public final Matrix2 matrix = new Matrix2();
    public float scale;

    public RenderData(AppInfo info) {
        super(info);
    }

    public Paint getPaint() {
        return paint;
    }

    public Matrix2 getMatrix() {
        return matrix;
    }

    /** The keys that the annotation's dictionary holds. */
    public Set<ContentTypes> getTrackingUrls() {
        return info.items.keySet();
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setRect(RectF2 rect) {
        this.rect = rect;
    }
}
