package app.ads.overlay;

import android.graphics.Matrix;
import android.graphics.RectF;

/** The matrix of an appearance stream. */
public class Matrix2 {
    public final Matrix matrix = new Matrix();

    public Matrix2 copy() {
        Matrix2 copy = new Matrix2();
        copy.matrix.set(matrix);
        return copy;
    }

    public float[] getValues() {
        float[] values = new float[9];
        matrix.getValues(values);
        return values;
    }

    public void setValues(float[] values) {
        matrix.setValues(values);
    }

    /** Maps the rectangle through the matrix, in place. */
    public void mapRect(RectF2 rect) {
        RectF mapped = new RectF(rect.left, rect.top, rect.left + rect.width, rect.top + rect.height);
        matrix.mapRect(mapped);
        rect.left = mapped.left;
        rect.top = mapped.top;
        rect.width = mapped.width();
        rect.height = mapped.height();
    }
}
