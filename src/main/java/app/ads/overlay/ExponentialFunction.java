package app.ads.overlay;

import java.io.IOException;

/** A PDF function of type 2 (exponential interpolation), evaluated by pdfbox-android. */
public class ExponentialFunction extends Function3 {
    public ExponentialFunction(ContentGroupData dictionary) {
        super(dictionary);
    }

    @Override
    public int getFunctionType() {
        return 2;
    }

    @Override
    public float[] transform(float[] input) throws IOException {
        return PdfFunctions.evaluate(getDictionary(), input);
    }
}
