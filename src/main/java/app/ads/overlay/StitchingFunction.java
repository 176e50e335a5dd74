package app.ads.overlay;

import java.io.IOException;

/** A PDF function of type 3 (stitching); it is read, but not evaluated here. */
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
        throw new IOException("Function type 3 is not evaluated");
    }
}
