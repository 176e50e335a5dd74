package app.ads.overlay;

import java.util.ArrayList;
import java.util.List;

/** A node of a path tree: its keys, and at the same index the child node or value under each. */
public class PathNode {
    public final List<String> keys = new ArrayList<>();
    public final List<Object> entries = new ArrayList<>();
}
