package app.ads.overlay;

import com.itextpdf.io.font.otf.GlyphLine;

/** Lines may break after a space or a hyphen. */
public class DefaultGlyphMatcher implements GlyphMatcher {
    @Override
    public boolean matches(GlyphLine seq, int start) {
        char c = start < seq.text.length() ? seq.text.charAt(start) : 0;
        return c == ' ' || c == '-';
    }
}
