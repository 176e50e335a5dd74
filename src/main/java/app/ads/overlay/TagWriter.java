package app.ads.overlay;

import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.kernel.pdf.tagutils.TagTreePointer;

import java.util.ArrayList;
import java.util.List;

/** Adds the tags of items to a tagged document's structure. */
public class TagWriter {
    public final PdfDocument document;
    public final boolean immediateFlush;
    public final List<TagElement> kids = new ArrayList<>();

    public TagWriter(PdfDocument document, boolean immediateFlush) {
        this.document = document;
        this.immediateFlush = immediateFlush;
    }

    public void addKids(TagTreePointer pointer, List<TagElement> elements) {
        kids.addAll(elements);
    }
}
