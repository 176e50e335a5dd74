package app.ads.overlay;

import android.graphics.Matrix;

/** Keeps the matrix that moves a chart's values into its content area. */
public abstract class TransformBase {
    public final TransformState state;
    public final Matrix matrix = new Matrix();

    public TransformBase(TransformState state) {
        this.state = state;
    }

    public abstract void applyTransform(boolean inverted);
}
