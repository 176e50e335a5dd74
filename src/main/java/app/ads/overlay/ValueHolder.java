package app.ads.overlay;

/** The last value tracked under one key. */
public class ValueHolder {
    public float value;

    public void setValue(float value) {
        this.value = value;
    }
}
