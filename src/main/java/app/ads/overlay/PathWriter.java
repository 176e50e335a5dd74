package app.ads.overlay;

import android.graphics.Paint;
import android.graphics.Path;

import java.io.Closeable;

/** Writes an appearance's path and how it is painted. */
public class PathWriter implements Closeable {
    public final Path path;
    public final Paint paint = new Paint();
    public boolean filled;

    public PathWriter(Path path) {
        this.path = path;
    }

    public void setStrokeWidth(float width) {
        paint.setStrokeWidth(width);
    }

    public void setLineWidth(float width) {
        paint.setStrokeWidth(width);
    }

    public void moveTo(float x, float y) {
        path.moveTo(x, y);
    }

    public void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        path.cubicTo(x1, y1, x2, y2, x3, y3);
    }

    public void fill() {
        paint.setStyle(Paint.Style.FILL);
        filled = true;
    }

    @Override
    public void close() {
        path.close();
    }
}
