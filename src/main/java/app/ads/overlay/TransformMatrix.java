package app.ads.overlay;

import android.graphics.Matrix;

/** The matrix that a shading is drawn with. */
public class TransformMatrix extends Matrix {
}
