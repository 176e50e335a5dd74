package app.ads.overlay;

/** Where an image is read from. */
public class ImageSource {
}
