// A stand-in for iText 7 (kernel: a font; iText is AGPL-licensed and not taken as a package).
package com.itextpdf.kernel.font;

public class PdfFont {
}
