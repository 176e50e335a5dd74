package app.ads.overlay;

/** Hears the changes of a node of an ad's view tree. */
public interface NodeListener {
}
