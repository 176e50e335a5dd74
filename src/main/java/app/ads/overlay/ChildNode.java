package app.ads.overlay;

/** A parsed value of a text range selector's hold or offset. */
public class ChildNode extends Node {
    public ChildNode(Object value) {
        super(value);
    }
}
