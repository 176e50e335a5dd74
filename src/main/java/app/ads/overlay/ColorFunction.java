package app.ads.overlay;

import com.itextpdf.kernel.colors.Color;

/** The colour at a gradient stop, and its value along the gradient. */
public interface ColorFunction {
    float getValue();

    Color getColor();
}
