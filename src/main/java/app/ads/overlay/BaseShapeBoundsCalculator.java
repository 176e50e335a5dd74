package app.ads.overlay;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;

import com.tom_roush.harmony.awt.geom.AffineTransform;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** A patch mesh shading: its patches, and the bounds they cover once drawn. */
public abstract class BaseShapeBoundsCalculator {
    public final AppInfo info;
    public final List<MeshShape> shapes = new ArrayList<>();

    public BaseShapeBoundsCalculator(AppInfo info) {
        this.info = info;
    }

    public abstract MeshShape createShape(PointF[] points, float[][] colors);

    public abstract RectF getBounds(AffineTransform transform, Matrix matrix) throws IOException;

    /** The bounds of the patches with the given number of control points, through the matrix and then the transform; null when there is none. */
    public RectF computeBounds(AffineTransform transform, Matrix matrix, int controlPoints) {
        RectF bounds = null;
        for (MeshShape shape : shapes) {
            if (shape.points.length != controlPoints) {
                continue;
            }
            for (PointF point : shape.points) {
                float[] xy = {point.x, point.y};
                matrix.mapPoints(xy);
                transform.transform(xy, 0, xy, 0, 1);
                if (bounds == null) {
                    bounds = new RectF(xy[0], xy[1], xy[0], xy[1]);
                } else {
                    bounds.union(xy[0], xy[1]);
                }
            }
        }
        return bounds;
    }
}
