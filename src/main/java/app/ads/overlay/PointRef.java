package app.ads.overlay;

/** One range of a function's domain or range array: the pair of numbers at the given index. */
public class PointRef {
    public final PointList values;
    public final int index;

    public PointRef(PointList values, int index) {
        this.values = values;
        this.index = index;
    }
}
