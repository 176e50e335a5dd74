package app.ads.overlay;

import java.io.IOException;

/** A PDF function of type 4 (PostScript calculator); it is read, but not evaluated here. */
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
        throw new IOException("Function type 4 is not evaluated");
    }
}
