// A stand-in for iText 7 (styled-xml-parser: the parse errors kept; iText is AGPL-licensed and not taken as a package).
package com.itextpdf.styledxmlparser.jsoup.parser;

public class ParseErrorList {
    public final int maxSize;

    private ParseErrorList(int maxSize) {
        this.maxSize = maxSize;
    }

    /** A list that keeps no error. */
    public static ParseErrorList noTracking() {
        return new ParseErrorList(0);
    }
}
