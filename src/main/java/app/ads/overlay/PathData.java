package app.ads.overlay;

import android.graphics.PointF;

import java.util.List;

/** The vertices of a shape, and whether it is closed. */
public class PathData {
    public final List<PointF> points;
    public final boolean closed;

    public PathData(List<PointF> points, boolean closed) {
        this.points = points;
        this.closed = closed;
    }
}
