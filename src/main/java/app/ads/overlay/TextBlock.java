package app.ads.overlay;

import com.itextpdf.layout.property.TextAlignment;
import com.itextpdf.layout.property.VerticalAlignment;

import java.util.ArrayList;
import java.util.List;

/** A block of text placed at a fixed position of a page. */
public class TextBlock extends BlockContainer {
    /** The role that tagged-PDF readers see the block under. */
    public static class Accessibility {
        public String role;

        public void setRole(String role) {
            this.role = role;
        }
    }

    public final List<DrawableItem> children = new ArrayList<>();
    public final Accessibility accessibility = new Accessibility();
    public TextAlignment textAlignment;
    public VerticalAlignment verticalAlignment;
    public float leading;
    public int page;
    public float x;
    public float y;
    public float width;
    public float widthLimit;

    public void setTextAlignment(TextAlignment alignment) {
        textAlignment = alignment;
    }

    public void setVerticalAlignment(VerticalAlignment alignment) {
        verticalAlignment = alignment;
    }

    public void setLeading(float leading) {
        this.leading = leading;
    }

    public void setPosition(int page, float x, float y, float width) {
        this.page = page;
        this.x = x;
        this.y = y;
        this.width = width;
    }

    public void setWidthLimit(float widthLimit) {
        this.widthLimit = widthLimit;
    }

    public void add(DrawableItem item) {
        children.add(item);
    }

    public Accessibility getAccessibilityProperties() {
        return accessibility;
    }
}
