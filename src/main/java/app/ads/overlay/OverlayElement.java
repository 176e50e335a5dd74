package app.ads.overlay;

/** A layout element that properties can be set on. */
public interface OverlayElement {
}
