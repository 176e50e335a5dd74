package app.ads.overlay;

import java.io.IOException;

/** A PDF function of type 3 (stitching), evaluated by pdfbox-android. */
public class StitchingFunction extends Function3 {
    public StitchingFunction(ContentGroupData dictionary) {
        super(dictionary);
    }

    @Override
    public int getFunctionType() {
        return 3;
    }

    @Override
    public float[] transform(float[] input) throws IOException {
        return PdfFunctions.evaluate(getDictionary(), input);
    }
}
