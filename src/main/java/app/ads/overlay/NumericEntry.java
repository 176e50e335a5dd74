package app.ads.overlay;

/** A PDF integer. */
public final class NumericEntry extends ChartEntry {
    public final int value;

    public NumericEntry(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
