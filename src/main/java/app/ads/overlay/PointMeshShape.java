package app.ads.overlay;

import android.graphics.PointF;

/** A Coons patch: its control points and the colours at its corners. */
public class PointMeshShape extends MeshShape {
    public final float[][] colors;

    public PointMeshShape(PointF[] points, float[][] colors) {
        super(points);
        this.colors = colors;
    }
}
