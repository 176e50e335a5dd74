package app.ads.overlay;

/** A length in points, as a property value. */
public final class PropertyValues {
    public final float value;

    private PropertyValues(float value) {
        this.value = value;
    }

    public static PropertyValues of(float value) {
        return new PropertyValues(value);
    }
}
