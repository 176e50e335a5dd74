package app.ads.overlay;

import android.graphics.Bitmap;

import com.mcto.sspsdk.component.imageview.QYNiceImageView$ililIILlILiLIilliIlLllllIllILliilil;

/**
 * Runnable that loads a bitmap for a URL and hands it to its target.
 */
public class ImageLoadTask implements Runnable {

    /**
     * Everything is fixed at construction, so the same task always repeats the same lookup.
     */
    public final BitmapLoader loader;
    public final String url;
    public final BitmapLoader.Target2 target;
    public final int width;
    public final int height;

    public ImageLoadTask(BitmapLoader loader, String url, BitmapLoader.Target2 target, int width, int height) {
        this.loader = loader;
        this.url = url;
        this.target = target;
        this.width = width;
        this.height = height;
    }

    @Override
    public void run() {
        // Memory, disk and network lookups all use this key. They are tried in that order, and the
        // first non-null bitmap wins.
        String cacheKey = CacheKeyUtil.toCacheKey(url);

        // Check memory cache
        Bitmap bitmap = loader.getFromMemory(cacheKey);
        if (bitmap != null) {
            ((QYNiceImageView$ililIILlILiLIilliIlLllllIllILliilil) target).ililIILlILiLIilliIlLllllIllILliilil(bitmap);
            return;
        }

        // Check disk cache
        Bitmap diskBitmap = loader.getFromDisk(cacheKey, width, height);
        if (diskBitmap != null) {
            ((QYNiceImageView$ililIILlILiLIilliIlLllllIllILliilil) target).ililIILlILiLIilliIlLllllIllILliilil(diskBitmap);
            return;
        }

        // Fetch and deliver the result, even if it is null
        Bitmap networkBitmap = BitmapLoader.fetch(loader, cacheKey, url, width, height);
        ((QYNiceImageView$ililIILlILiLIilliIlLllllIllILliilil) target).ililIILlILiLIilliIlLllllIllILliilil(networkBitmap);
    }
}
