package app.ads.overlay;

/** A data set that is filled with one colour. */
public interface ColorProvider<T> {
    int getFillColor();
}
