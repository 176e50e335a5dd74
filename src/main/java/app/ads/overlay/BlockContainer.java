package app.ads.overlay;

import com.itextpdf.layout.property.HorizontalAlignment;

import java.util.HashMap;
import java.util.Map;

/** A block of a canvas: its properties, alignment and margins. */
public class BlockContainer implements DrawableItem {
    /** The property that holds the border. */
    public static final int BORDER = 33;

    public final Map<Integer, Object> properties = new HashMap<>();
    public final TagElement tagElement = new TagElement();
    public final float[] margins = new float[4];
    public HorizontalAlignment horizontalAlignment;

    public Object getProperty(int index) {
        return properties.get(index);
    }

    public void setProperty(int index, Object value) {
        properties.put(index, value);
    }

    public void setHorizontalAlignment(HorizontalAlignment alignment) {
        horizontalAlignment = alignment;
    }

    public void setDefaultBorder(float width) {
        setProperty(BORDER, width);
    }

    public void setMargins(float top, float right, float bottom, float left) {
        margins[0] = top;
        margins[1] = right;
        margins[2] = bottom;
        margins[3] = left;
    }

    @Override
    public TagElement getTagElement() {
        return tagElement;
    }
}
