package app.ads.overlay;

import java.util.HashMap;
import java.util.Map;

/** The attribute dictionary of a structure element: its names and its strings. */
public class DictionaryObject {
    public final Map<String, String> names = new HashMap<>();
    public final Map<String, String> strings = new HashMap<>();
}
