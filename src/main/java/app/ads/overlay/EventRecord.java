/*
 * Mutable record of a label, start and end times and an enabled flag, tied to the Sink given at
 * construction. The timestamp-discard and write methods leave all state and the sink untouched.
 */
package app.ads.overlay;

import java.io.IOException;

public class EventRecord {
    public String label;
    public long startTime;
    public long endTime;
    /**
     * Volatile, so a change made on one thread is seen by readers on another without locking.
     */
    public volatile boolean enabled;
    public final Sink sink;

    public EventRecord(Sink sink) {
        this.sink = sink;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public String getLabel() {
        return label;
    }

    public long getStartTime() {
        return startTime;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    // Intentionally does nothing.
    public void discardTimestamp(long timestamp) {
    }

    // Intentionally writes nothing.
    public void write(Sink target, Buffer buffer) throws IOException {
    }
}
