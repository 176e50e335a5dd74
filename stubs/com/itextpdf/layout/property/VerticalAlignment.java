// A stand-in for iText 7 (layout: vertical alignment; iText is AGPL-licensed and not taken as a package).
package com.itextpdf.layout.property;

public enum VerticalAlignment {
    MIDDLE, TOP
}
