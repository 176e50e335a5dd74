package app.ads.overlay;

/** A default node, under its parent (if any). */
public class DefaultNodeImpl implements DefaultNode {
    public final DefaultNode parent;

    public DefaultNodeImpl(DefaultNode parent) {
        this.parent = parent;
    }
}
