package app.ads.overlay;

import java.util.ArrayList;
import java.util.List;

/** The operands collected for the operator that is being read. */
public final class EntryCache {
    public static final List<ChartEntry> entries = new ArrayList<>();

    private EntryCache() {
    }

    public static void clearEntries() {
        entries.clear();
    }
}
