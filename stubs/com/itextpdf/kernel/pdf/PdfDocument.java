// A stand-in for iText 7 (kernel: a PDF document, by its page count and whether it is tagged; iText is AGPL-licensed and not taken as a package).
package com.itextpdf.kernel.pdf;

import com.itextpdf.kernel.pdf.tagutils.TagStructureContext;

public class PdfDocument {
    public int numberOfPages;
    public boolean tagged;
    public final TagStructureContext tagStructureContext = new TagStructureContext();

    public int getNumberOfPages() {
        return numberOfPages;
    }

    public boolean isTagged() {
        return tagged;
    }

    public TagStructureContext getTagStructureContext() {
        return tagStructureContext;
    }
}
