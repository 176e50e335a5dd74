package app.ads.overlay;

/** The name of a style value of a node. */
public interface StyleKey {
}
