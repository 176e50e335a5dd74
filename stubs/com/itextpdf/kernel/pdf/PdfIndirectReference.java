// A stand-in for iText 7 (kernel: a reference to a PDF object; iText is AGPL-licensed and not taken as a package).
package com.itextpdf.kernel.pdf;

public class PdfIndirectReference extends PdfObject {
}
