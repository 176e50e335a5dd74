package app.ads.overlay;

/** The size asked of a background image: a width and height, or a fit to the area's width or height. */
public class SizeResult {
    public SizeConstraint width;
    public SizeConstraint height;
    public boolean fitWidth;
    public boolean fitHeight;

    public boolean needsFit() {
        return fitWidth || fitHeight;
    }

    public boolean fitsWidth() {
        return fitWidth;
    }

    public boolean fitsHeight() {
        return fitHeight;
    }

    public SizeConstraint getWidth() {
        return width;
    }

    public SizeConstraint getHeight() {
        return height;
    }

    public void setConstraints(SizeConstraint width, SizeConstraint height) {
        this.width = width;
        this.height = height;
    }
}
