package app.ads.overlay;

import java.util.LinkedHashMap;
import java.util.Map;

/** A PDF dictionary: entries under names, in the order they were put. */
public class ContentGroupData extends ChartEntry {
    public final Map<ContentTypes, ChartEntry> items = new LinkedHashMap<>();

    public void put(ContentTypes key, ChartEntry value) {
        items.put(key, value);
    }

    public ChartEntry getItem(ContentTypes key) {
        return items.get(key);
    }

    public ChartEntry find(ContentTypes key) {
        return getItem(key);
    }

    /** Puts the name {@code name} under the key. */
    public void register(ContentTypes key, String name) {
        put(key, new ContentTypes(name));
    }

    /** The integer under the key, or -1 when there is none. */
    public int getInt(ContentTypes key) {
        ChartEntry entry = getItem(key);
        return entry instanceof NumericEntry ? ((NumericEntry) entry).getValue() : -1;
    }

    /** The array under the key, or null when there is none. */
    public ChartEntry getArray(ContentTypes key) {
        ChartEntry entry = getItem(key);
        return entry instanceof PointList ? entry : null;
    }

    /** Whether all bits of {@code flag} are set in the integer under the key (none is set when it is missing). */
    public boolean hasFlag(ContentTypes key, int flag) {
        return (Math.max(getInt(key), 0) & flag) == flag;
    }

    public int getFlagValue(ContentTypes key) {
        return getInt(key);
    }
}
