// A stand-in for iText 7 (kernel: a PDF object; iText is AGPL-licensed and not taken as a package).
package com.itextpdf.kernel.pdf;

public abstract class PdfObject {
}
