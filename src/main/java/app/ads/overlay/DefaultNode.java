package app.ads.overlay;

/** A node with a default. */
public interface DefaultNode {
}
