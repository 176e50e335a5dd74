// A stand-in for iText 7 (kernel: a PDF name; iText is AGPL-licensed and not taken as a package).
package com.itextpdf.kernel.pdf;

public class PdfName extends PdfObject {
}
