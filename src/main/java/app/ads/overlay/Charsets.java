package app.ads.overlay;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The charsets that PDF strings are written in. */
public final class Charsets {
    public static final Charset UTF_16BE = StandardCharsets.UTF_16BE;
    public static final Charset UTF_16LE = StandardCharsets.UTF_16LE;

    private Charsets() {
    }
}
