package app.ads.overlay;

import org.devio.takephoto.model.TImage;

import java.util.ArrayList;

/** What a take-photo run gave: its images. */
public class TakeResult {
    private final ArrayList<TImage> images;

    public TakeResult(ArrayList<TImage> images) {
        this.images = images;
    }

    public ArrayList<TImage> getImage() {
        return images;
    }
}
