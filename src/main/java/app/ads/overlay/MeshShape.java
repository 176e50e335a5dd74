package app.ads.overlay;

import android.graphics.PointF;

/** A patch of a mesh shading, by its control points. */
public abstract class MeshShape {
    public final PointF[] points;

    public MeshShape(PointF[] points) {
        this.points = points;
    }
}
