package app.ads.overlay;

import java.util.ArrayList;
import java.util.List;

/** A PDF array. */
public class PointList extends ChartEntry {
    public final List<ChartEntry> entries = new ArrayList<>();

    public int size() {
        return entries.size();
    }

    /** The numbers of the array; an entry that is no number gives 0. */
    public float[] toFloatArray() {
        float[] values = new float[entries.size()];
        for (int i = 0; i < values.length; i++) {
            ChartEntry entry = entries.get(i);
            values[i] = entry instanceof NumericEntry ? ((NumericEntry) entry).getValue() : 0f;
        }
        return values;
    }
}
