package app.ads.overlay;

import com.itextpdf.kernel.pdf.PdfDictionary;
import com.itextpdf.kernel.pdf.PdfIndirectReference;

public interface PdfObjectHolder {
    PdfDictionary getPdfObject();
    PdfIndirectReference getIndirectReference();
}
