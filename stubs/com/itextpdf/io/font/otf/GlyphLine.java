// A stand-in for iText 7 (io: a line of glyphs, here by the text it shows; iText is AGPL-licensed and not taken as a package).
package com.itextpdf.io.font.otf;

public class GlyphLine {
    public final String text;

    public GlyphLine(String text) {
        this.text = text;
    }
}
