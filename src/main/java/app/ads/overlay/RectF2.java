package app.ads.overlay;

/** A rectangle by its left-top corner and size. */
public class RectF2 {
    public float left;
    public float top;
    public float width;
    public float height;

    public RectF2(float width, float height) {
        this(0f, 0f, width, height);
    }

    public RectF2(float left, float top, float width, float height) {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }

    public float getLeft() {
        return left;
    }

    public float getTop() {
        return top;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }
}
