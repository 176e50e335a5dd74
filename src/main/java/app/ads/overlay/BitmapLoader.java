package app.ads.overlay;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.LruCache;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;

/** Loads the ads' pictures: from memory, from its folder, else from the network (then kept in both). */
public class BitmapLoader {
    /** Where a loaded picture goes. */
    public interface Target2 {
    }

    public final LruCache<String, Bitmap> memory = new LruCache<>(32);
    public final File folder;

    public BitmapLoader(File folder) {
        this.folder = folder;
    }

    public Bitmap getFromMemory(String key) {
        return memory.get(key);
    }

    /** The picture stored under the key, scaled to the size when one is given. */
    public Bitmap getFromDisk(String key, int width, int height) {
        File file = new File(folder, key);
        Bitmap bitmap = file.exists() ? BitmapFactory.decodeFile(file.getPath()) : null;
        if (bitmap != null && width > 0 && height > 0) {
            bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
        }
        if (bitmap != null) {
            memory.put(key, bitmap);
        }
        return bitmap;
    }

    /** Downloads the picture into the folder and reads it; null when that fails. */
    public static Bitmap fetch(BitmapLoader loader, String key, String url, int width, int height) {
        loader.folder.mkdirs();
        File file = new File(loader.folder, key);
        try (InputStream in = new URL(url).openStream();
             FileOutputStream out = new FileOutputStream(file)) {
            byte[] chunk = new byte[8192];
            for (int n = in.read(chunk); n >= 0; n = in.read(chunk)) {
                out.write(chunk, 0, n);
            }
        } catch (Exception e) {
            file.delete();
            return null;
        }
        return loader.getFromDisk(key, width, height);
    }
}
