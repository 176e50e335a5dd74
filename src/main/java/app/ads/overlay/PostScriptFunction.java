package app.ads.overlay;

import java.io.IOException;

/** A PDF function of type 4 (PostScript calculator), evaluated by pdfbox-android. */
public class PostScriptFunction extends Function3 {
    public PostScriptFunction(ContentGroupData dictionary) {
        super(dictionary);
    }

    @Override
    public int getFunctionType() {
        return 4;
    }

    @Override
    public float[] transform(float[] input) throws IOException {
        return PdfFunctions.evaluate(getDictionary(), input);
    }
}
