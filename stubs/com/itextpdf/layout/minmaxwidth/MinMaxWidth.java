// A stand-in for iText 7 (layout: the least and most width of an element; iText is AGPL-licensed and not taken as a package).
package com.itextpdf.layout.minmaxwidth;

public class MinMaxWidth {
}
