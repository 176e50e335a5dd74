package app.ads.overlay;

/** A text item of a canvas. */
public interface TextNode extends OverlayItem {
}
