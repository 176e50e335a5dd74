package app.ads.overlay;

/** An item added to a canvas, with its structure tag. */
public interface OverlayItem {
    TagElement getTagElement();
}
