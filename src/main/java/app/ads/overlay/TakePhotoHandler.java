package app.ads.overlay;

import org.devio.takephoto.compress.CompressConfig;

/** Takes a photo for its page and compresses it as configured; the page hears of the result. */
public interface TakePhotoHandler {
    void setCompressConfig(CompressConfig config, boolean showCompressDialog);

    void takePhoto();
}
