package app.ads.overlay;

/** The owner of a tree node. */
public interface TreeParent {
}
