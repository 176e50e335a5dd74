package app.ads.overlay;

/** A width or height, in points or as a percentage of the area. */
public final class SizeConstraint {
    public final float value;
    public final boolean percent;

    public SizeConstraint(float value, boolean percent) {
        this.value = value;
        this.percent = percent;
    }

    public static SizeConstraint percent(float value) {
        return new SizeConstraint(value, true);
    }

    public float getValue() {
        return value;
    }

    public boolean isPercent() {
        return percent;
    }
}
