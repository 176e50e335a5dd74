/*
 * Specialises the base bounds calculator. It builds PointMeshShape shapes from points and
 * parameter arrays, and it computes bounds under a transform and matrix by passing the fixed value
 * 12 to computeBounds.
 */
package app.ads.overlay;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;

import com.tom_roush.harmony.awt.geom.AffineTransform;

import java.io.IOException;

public class ShapeBoundsCalculator extends BaseShapeBoundsCalculator {

    public ShapeBoundsCalculator(AppInfo appInfo) {
        super(appInfo);
    }

    @Override
    public MeshShape createShape(
            PointF[] segments, float[][] params) {
        return new PointMeshShape(segments, params);
    }

    @Override
    public RectF getBounds(
            AffineTransform at, Matrix matrix)
            throws IOException {
        return computeBounds(at, matrix, 12);
    }
}
