package app.ads.overlay;

/** A background image: its own size, the size asked of it and a fixed size, if any. */
public class SizeSource {
    public float width;
    public float height;
    public SizeResult result = new SizeResult();
    public SizeResult fixedSize;

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public SizeResult getResult() {
        return result;
    }

    public SizeResult getFixedSize() {
        return fixedSize;
    }
}
