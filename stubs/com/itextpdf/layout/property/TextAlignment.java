// A stand-in for iText 7 (layout: horizontal text alignment; iText is AGPL-licensed and not taken as a package).
package com.itextpdf.layout.property;

public enum TextAlignment {
    CENTER, RIGHT
}
