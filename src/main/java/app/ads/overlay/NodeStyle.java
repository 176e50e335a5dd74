package app.ads.overlay;

/** The style of a node of an ad's view tree. */
public interface NodeStyle {
}
