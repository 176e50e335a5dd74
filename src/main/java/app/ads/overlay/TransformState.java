package app.ads.overlay;

/** The content area of a chart: its edges and horizontal offset. */
public class TransformState {
    public float x;
    public float left;
    public float top;
    public float right;
    public float bottom;

    public float getX() {
        return x;
    }

    public float getLeft() {
        return left;
    }

    public float getTop() {
        return top;
    }

    public float getRight() {
        return right;
    }

    public float getBottom() {
        return bottom;
    }
}
