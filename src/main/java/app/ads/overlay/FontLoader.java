package app.ads.overlay;

import com.itextpdf.kernel.font.PdfFont;

import java.io.IOException;

/** Loads the font that text is drawn in when none is set. */
public final class FontLoader {
    private FontLoader() {
    }

    public static PdfFont loadDefault() throws IOException {
        return new PdfFont();
    }
}
