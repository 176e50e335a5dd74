package app.ads.overlay;

/**
 * A PDF name, and the names that the PDF parts use as keys and types. Two names are equal when
 * their text is.
 */
public final class ContentTypes extends ChartEntry {
    public static final ContentTypes TYPE = new ContentTypes("Type");
    public static final ContentTypes WIDGET_TYPE = new ContentTypes("Subtype");
    public static final ContentTypes LEFT_WIDGET = new ContentTypes("MK");
    public static final ContentTypes RIGHT_WIDGET = new ContentTypes("BS");
    public static final ContentTypes ARROW = new ContentTypes("RD");

    public final String name;

    public ContentTypes(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ContentTypes && ((ContentTypes) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return "/" + name;
    }
}
