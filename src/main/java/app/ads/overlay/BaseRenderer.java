package app.ads.overlay;

import android.graphics.Paint;
import android.graphics.Path;

import java.io.IOException;

/** Draws an annotation's appearance into a path. */
public abstract class BaseRenderer {
    public final ViewContext viewContext;
    public final DrawParams data;
    public final Path path = new Path();

    public BaseRenderer(ViewContext viewContext, DrawParams data) {
        this.viewContext = viewContext;
        this.data = data;
    }

    public DrawParams getData() {
        return data;
    }

    public PathWriter createWriter() throws IOException {
        return new PathWriter(path);
    }

    public float getStrokeWidth() {
        return 1f;
    }

    public void drawPath(PathWriter writer, Paint paint) {
        writer.paint.setColor(paint.getColor());
    }

    public RectF2 getRect() {
        return data.rect;
    }

    public abstract void onPrepare();

    public abstract void onFinish();

    public abstract void drawArrow();
}
