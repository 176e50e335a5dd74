// A stand-in for iText 7 (kernel: the tag structure of a document; iText is AGPL-licensed and not taken as a package).
package com.itextpdf.kernel.pdf.tagutils;

public class TagStructureContext {
    public final TagTreePointer autoTaggingPointer = new TagTreePointer();

    public TagTreePointer getAutoTaggingPointer() {
        return autoTaggingPointer;
    }
}
