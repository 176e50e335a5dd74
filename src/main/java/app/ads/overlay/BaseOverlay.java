package app.ads.overlay;

import com.itextpdf.kernel.font.PdfFont;
import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.layout.property.HorizontalAlignment;
import com.itextpdf.layout.property.TextAlignment;
import com.itextpdf.layout.property.VerticalAlignment;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A base class for canvases, perform basic operations of adding items to a canvas, setting properties, and tagging.
 *
 * @param <T> the concrete type returned by the chaining methods
 */
public abstract class BaseOverlay<T extends OverlayElement> extends PropertyHolder<T> implements Closeable {
    public TagTarget rootTarget;

    /**
     * When set, added items are not kept in {@link #items}
     */
    public boolean autoTag = true;

    /**
     * The current working document
     */
    public PdfDocument pdfDocument;

    /**
     * The tag writer being used, created lazily for tagged documents
     */
    public TagWriter tagWriter;

    /**
     * The items added to this canvas
     */
    public List<OverlayItem> items = new ArrayList<>();

    /**
     * Default font for text
     */
    public PdfFont defaultFont;

    /**
     * Default checked state.
     */
    public CheckedState checkedState;

    public GlyphMatcher glyphMatcher;

    @Override
    public <T1> T1 getOwnProperty(int index) {
        return (T1) properties.get(index);
    }

    public T addTextBlock(BlockContainer item, float x, float y, int pageNumber, TextAlignment alignH, VerticalAlignment alignV, float leading) {
        TextBlock textBlock = new TextBlock();

        textBlock.setTextAlignment(alignH);
        textBlock.setVerticalAlignment(alignV);
        // A leading of 0 means the block keeps its default leading.
        if (leading !=0) {
            textBlock.setLeading(leading);
        }
        // properties 58 and 59 hold the x and y position
        textBlock.setProperty(58, x);
        textBlock.setProperty(59, y);
        // Properties 58 and 59 keep the unshifted x and y, and only the position given to
        // setPosition is shifted. The box is 5000 wide, so CENTER moves the left edge back by half
        // and RIGHT by the full width: with x = 300, CENTER puts the left edge at -2200 and RIGHT
        // at -4700.
        if (alignH == TextAlignment.CENTER) {
            x -= 2500.0F;
            item.setHorizontalAlignment(HorizontalAlignment.CENTER);
        } else if (alignH == TextAlignment.RIGHT) {
            x -= 5000.0F;
            item.setHorizontalAlignment(HorizontalAlignment.RIGHT);
        }
        // The same rule applies vertically: MIDDLE lowers y by 2500 and TOP by 5000, so y = 6000
        // with TOP places the box at 1000.
        if (alignV == VerticalAlignment.MIDDLE) {
            y -= 2500.0F;
        } else if (alignV == VerticalAlignment.TOP) {
            y -= 5000.0F;
        }

        // Page 0 is treated as page 1.
        textBlock.setPosition(pageNumber == 0 ? 1 : pageNumber, x, y, 5000.0F);
        textBlock.setWidthLimit(5000.0F);

        // The default 1.0 border is applied only when property 33 is unset, so a border the caller
        // set survives.
        if (item.getProperty(BlockContainer.BORDER) == null) {
            item.setDefaultBorder(1.0F);
        }
        item.setMargins(0.0F, 0.0F, 0.0F, 0.0F);
        textBlock.add((DrawableItem) item);

        // The Artifact role makes tagged-PDF readers treat the block as decoration rather than
        // document content.
        textBlock.getAccessibilityProperties().setRole("Artifact");
        return addItem(textBlock);
    }

    @Override
    public void setProperty(int index, Object value) {
        properties.put(index, value);
    }

    public void tagItem(OverlayItem item) {
        TagElement tagElement = item.getTagElement();
        // An untagged document has no writer, and the element is then only attached to the tag
        // target.
        TagWriter tagWriter = tagWriter();
        if (tagWriter != null) {
            tagWriter.addKids(pdfDocument.getTagStructureContext().getAutoTaggingPointer(), Collections.singletonList(tagElement));
        }
        tagTarget().addChild(tagElement);
    }


    @Override
    public void removeProperty(int index) {
        properties.remove(Integer.valueOf(index));
    }

    @Override
    public boolean hasProperty(int index) {
        return properties.containsKey(index);
    }

    /**
     * The writer is created once, on first need, and only for tagged documents. For an untagged
     * document this returns null on every call.
     */
    public final TagWriter tagWriter() {
        if (tagWriter == null) {
            if (pdfDocument.isTagged()) {
                tagWriter = new TagWriter(pdfDocument, autoTag);
            }
        }
        return tagWriter;
    }

    @Override
    public <T1> T1 getDefaultProperty(int index) {
        try {
            // keys are property ids
            switch (index) {
                // The font, checked state and glyph matcher are created on first request and then
                // reused, so later calls return the same instance.
                case 20:
                    if (defaultFont == null) {
                        defaultFont = FontLoader.loadDefault();
                    }
                    return (T1) defaultFont;
                case 24:
                    return (T1) PropertyValues.of(12.0F);
                case 91:
                    if (checkedState == null) {
                        checkedState = new CheckedState();
                    }
                    return (T1) checkedState;
                case 108:
                    return (T1) tagWriter();
                case 61:
                    return (T1) Float.valueOf(0.75f);
                case 62:
                    if (glyphMatcher == null) {
                        glyphMatcher = new DefaultGlyphMatcher();
                    }
                    return (T1) glyphMatcher;
                case 71:
                    return (T1) Integer.valueOf(0);
                case 72:
                    return (T1) Float.valueOf(0f);
                // Ids without a default yield null.
                default:
                    return null;
            }
        } catch (IOException e) {
            // An IOException from loading the default font is rethrown unchecked, because this
            // method cannot declare it.
            throw new RuntimeException(e.toString(), e);
        }
    }

    /**
     * Add a text item to the canvas
     *
     * @param item the text item
     * @return this canvas
     */
    @SuppressWarnings("unchecked")
    public T addItem(TextNode item) {
        // The item is tagged, then dropped again when autoTag is set, so items only grows while
        // autoTag is false. Removing the last index relies on the item just appended being last.
        items.add(item);
        tagItem(item);
        if (autoTag) {
            items.remove(items.size() - 1);
        }
        return (T) this;
    }

    /**
     * Add a drawable item to the canvas
     *
     * @param item the drawable item
     * @return this canvas
     */
    @SuppressWarnings("unchecked")
    public T addItem(DrawableItem item) {
        // This follows the same add, tag and drop rule as the text overload.
        items.add(item);
        tagItem(item);
        if (autoTag) {
            items.remove(items.size() - 1);
        }
        return (T) this;
    }

    @Override
    public boolean isPropertySet(int index) {
        return hasProperty(index);
    }

    /**
     * This method adds a text BlockContainer to the last page of the document.
     *
     * @param container a container to be rendered
     * @param x         x position
     * @param y         y position
     * @param alignH    alignment of {@link BlockContainer} in a horizontal plane.
     * @param alignV    alignment of {@link BlockContainer} in a vertical plane.
     * @return this canvas
     */
    public T addTextBlock(BlockContainer container, float x, float y, TextAlignment alignH, VerticalAlignment alignV) {
        // The block goes on the current last page, and a leading of 0 keeps the default.
        addTextBlock(container, x, y, pdfDocument.getNumberOfPages(), alignH, alignV, 0);
        return (T) this;
    }

    public TagTarget getTagTarget() {
        return tagTarget();
    }

    public abstract TagTarget tagTarget();

    @Override
    public <T1> T1 getProperty(int index) {
        // Only explicitly set properties are read here. An unset id gives null, not the value from
        // getDefaultProperty.
        return getOwnProperty(index);
    }
}
