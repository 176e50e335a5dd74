package app.ads.overlay;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * Parses a float with JsonPointHelper.nextFloat and multiplies it by the given scale.
 */
public class FloatParser implements ValueParser<Float> {

    /**
     * The parser keeps no state, so this one shared instance serves every caller.
     */
    public static final FloatParser instance = new FloatParser();

    @Override
    public Float parse(JsonReader reader, float scale) throws IOException {
        float raw = JsonPointHelper.nextFloat(reader);
        // For example, a raw value of 1.5 with scale 2 gives 3.0.
        return raw * scale;
    }
}
