// A stand-in for iText 7 (layout: horizontal alignment of a block; iText is AGPL-licensed and not taken as a package).
package com.itextpdf.layout.property;

public enum HorizontalAlignment {
    CENTER, RIGHT
}
