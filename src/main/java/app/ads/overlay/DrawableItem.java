package app.ads.overlay;

/** A block item of a canvas. */
public interface DrawableItem extends OverlayItem {
}
