package app.ads.overlay;

/** Where the tags of a canvas's items go. */
public interface TagTarget {
    void addChild(TagElement element);
}
