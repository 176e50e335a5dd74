package app.ads.overlay;

import java.io.IOException;

/** A PDF function of type 0 (sampled), evaluated by pdfbox-android. */
public class SampledFunction extends Function3 {
    public SampledFunction(ContentGroupData dictionary) {
        super(dictionary);
    }

    @Override
    public int getFunctionType() {
        return 0;
    }

    @Override
    public float[] transform(float[] input) throws IOException {
        return PdfFunctions.evaluate(getDictionary(), input);
    }
}
