package app.ads.overlay;

/** An image of a set of images. */
public class ImageEntry {
}
