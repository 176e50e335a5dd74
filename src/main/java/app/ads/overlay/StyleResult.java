package app.ads.overlay;

/** A style value that a node found. */
public interface StyleResult {
}
