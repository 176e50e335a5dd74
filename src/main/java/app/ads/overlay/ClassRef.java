package app.ads.overlay;

/** The type of a tree node. */
public interface ClassRef {
}
