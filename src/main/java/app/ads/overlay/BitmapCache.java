/*
 * Hands out bitmaps decoded from image bytes and scaled to a requested factor or size, keeping one
 * per path and scale so repeated requests reuse the same decode. getBitmap finds or creates an
 * entry through getEntry. The entry's decode then returns its held bitmap if it is still alive;
 * otherwise it decodes the bytes, falls back to bytes loaded from the path, and scales the result.
 */
package app.ads.overlay;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public class BitmapCache {
    /**
     * Keys come from buildKey, so width and height are not part of the key, and the first request
     * for a path and scale fixes them for later callers.
     */
    public HashMap<String, Entry2> cache = new HashMap<>();

    public class Entry2 {
        /**
         * The bitmap is held weakly, so it can be garbage collected and then decoded again on the
         * next call.
         */
        public WeakReference<Bitmap> bitmapRef;
        public String path;
        public int height;
        public int width;
        public float scale;

        public Entry2(String path, float scale, int width, int height) {
            this.path = path;
            this.scale = scale;
            this.width = width;
            this.height = height;
        }

        public synchronized Bitmap decode(byte[] bArr) {
            Bitmap bitmap;
            Bitmap createScaledBitmap;
            Matrix matrix;
            Bitmap result;
            // The held bitmap is reused only while it is neither collected nor recycled.
            if (this.bitmapRef != null && (bitmap = this.bitmapRef.get()) != null && !bitmap.isRecycled()) {
                return bitmap;
            }
            if (bArr == null) {
                return null;
            }
            Bitmap decodeByteArray = BitmapFactory.decodeByteArray(bArr, 0, bArr.length);

            if (decodeByteArray == null) {
                ByteFetcher helper = new ByteFetcher();
                byte[] data = helper.load(this.path);
                decodeByteArray = BitmapFactory.decodeByteArray(data, 0, data.length);
            }

            if (decodeByteArray != null) {
                // 480x854 is treated as the reference size: scale by factor, otherwise resize to target
                if (this.scale != -1.0f
                        && (this.width != 480 || this.height != 854)) {
                    if (this.scale != 1.0f) {
                        matrix = new Matrix();
                        matrix.postScale(this.scale, this.scale);
                        createScaledBitmap = Bitmap.createBitmap(decodeByteArray, 0, 0,
                                decodeByteArray.getWidth(), decodeByteArray.getHeight(), matrix, true);
                        decodeByteArray.recycle();
                    } else {
                        createScaledBitmap = decodeByteArray;
                    }
                } else if (decodeByteArray.getWidth() != this.width
                        || decodeByteArray.getHeight() != this.height) {
                    createScaledBitmap = Bitmap.createScaledBitmap(decodeByteArray,
                            this.width, this.height, true);
                    decodeByteArray.recycle();
                } else {
                    createScaledBitmap = decodeByteArray;
                }
                this.bitmapRef = new WeakReference<Bitmap>(createScaledBitmap);
                result = this.bitmapRef.get();
            } else {
                result = null;
            }

            return result;
        }
    }

    public final Entry2 getEntry(String path, float scale, int width, int height) {
        // For path a.png and scale 0.5, the key is a.png_0.5.
        String key = buildKey(path, scale);
        synchronized (this) {
            if (this.cache.get(key) == null) {
                this.cache.put(key, new Entry2(path, scale, width, height));
            }
            return this.cache.get(key);
        }
    }

    public String buildKey(String path, float scale) {
        return path + "_" + scale;
    }

    public Bitmap getBitmap(String key, float scale, int width, int height, byte[] data) {
        return getEntry(key, scale, width, height).decode(data);
    }
}
