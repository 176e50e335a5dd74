/*
 * Records string values into a tree of PathNode objects keyed by a stack of path segments, and
 * turns paths into dot-joined or dot-escaped strings. The root node is looked up by the stack's
 * top. Deeper levels follow the segments from just below the top down to the bottom.
 */
package app.ads.overlay;

import java.util.List;
import java.util.Map;
import java.util.Stack;

import org.w3c.dom.Node;

public class NodeTree {

    public Stack<String> path;
    public List<String> keys;
    public Map<String, Node> nodeMap;
    public Map<String, PathNode> nodes;

    public void record(String node) {
        addNode(nodes, path, node);
    }

    /**
     * Joins the segments from bottom to top, giving each one a leading dot that substring(1) then
     * drops, so [a, b] gives a.b.
     */
    public String joinPath() {
        if (path.size() == 0) return "";
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < path.size(); i++) {
            builder.append('.').append(path.get(i));
        }
        return builder.substring(1);
    }

    /**
     * Each PathNode keeps parallel lists, keys and entries, where a key's index locates its child,
     * and missing children are created. The path must be non-empty, because peek throws on an
     * empty stack.
     */
    public static void addNode(Map<String, PathNode> nodes, Stack<String> path, String value) {
        String top = path.peek();
        PathNode node = nodes.get(top);
        if (node == null) {
            node = new PathNode();
            nodes.put(top, node);
        }
        for (int i = path.size() - 2; i >= 0; i--) {
            top = path.get(i);
            int index = node.keys.indexOf(top);
            PathNode next;
            if (index < 0) {
                node.keys.add(top);
                next = new PathNode();
                node.entries.add(next);
            } else {
                next = (PathNode) node.entries.get(index);
            }
            node = next;
        }
        // an empty key marks the stored value at the end of the path
        node.keys.add("");
        // Values are appended rather than replaced, so recording twice at one path stores both
        // values.
        node.entries.add(value);
    }

    /**
     * Puts a backslash before every dot, so a.b.c becomes a\.b\.c, and null gives an empty string.
     */
    public static String escapeDots(String path) {
        if (path == null) return "";
        int i = path.indexOf('.');
        if (i < 0) return path;
        StringBuilder builder = new StringBuilder();
        int start = 0;
        while (i >= 0) {
            builder.append(path.substring(start, i)).append('\\');
            start = i;
            i = path.indexOf('.', i + 1);
        }
        return builder.append(path.substring(start)).toString();
    }
}
