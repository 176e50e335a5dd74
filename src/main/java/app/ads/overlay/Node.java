package app.ads.overlay;

/** A parsed node: the value it was read as (an HTML node, or an animation value). */
public class Node {
    public final Object value;

    public Node(Object value) {
        this.value = value;
    }
}
