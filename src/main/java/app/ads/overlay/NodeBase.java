package app.ads.overlay;

/** A node of an ad's view tree. */
public interface NodeBase {
}
