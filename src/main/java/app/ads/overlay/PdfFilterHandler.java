package app.ads.overlay;

import com.itextpdf.kernel.pdf.PdfDictionary;
import com.itextpdf.kernel.pdf.PdfName;
import com.itextpdf.kernel.pdf.PdfObject;

/** Decodes the bytes of a stream through one filter. */
public interface PdfFilterHandler {
    byte[] decode(byte[] bytes, PdfName filterName, PdfObject decodeParams, PdfDictionary streamDictionary);
}
