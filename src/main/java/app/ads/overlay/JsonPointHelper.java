package app.ads.overlay;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/** Reads numbers of an animation file. */
public final class JsonPointHelper {
    private JsonPointHelper() {
    }

    public static float nextFloat(JsonReader reader) throws IOException {
        return (float) reader.nextDouble();
    }
}
