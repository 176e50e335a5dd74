/*
 * A small working replacement for TakePhoto's CompressConfig (org.devio.takephoto, not served): scales a
 * photo down to the Luban limits and lowers its JPEG quality until it fits the size limit.
 */
package org.devio.takephoto.compress;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import org.devio.takephoto.model.LubanOptions;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class CompressConfig {
    private final LubanOptions options;

    private CompressConfig(LubanOptions options) {
        this.options = options;
    }

    public static CompressConfig ofLuban(LubanOptions options) {
        return new CompressConfig(options);
    }

    /** Writes the compressed photo beside the original and returns its path. */
    public String compress(File photo) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeFile(photo.getPath());
        if (bitmap == null) {
            throw new IOException("not an image: " + photo);
        }
        float scale = 1f;
        if (options.maxWidth > 0) {
            scale = Math.min(scale, options.maxWidth / (float) bitmap.getWidth());
        }
        if (options.maxHeight > 0) {
            scale = Math.min(scale, options.maxHeight / (float) bitmap.getHeight());
        }
        if (scale < 1f) {
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (options.maxSize > 0 && out.size() > options.maxSize && quality > 10) {
            quality -= 10;
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        File target = new File(photo.getParentFile(), "compress_" + photo.getName());
        try (FileOutputStream file = new FileOutputStream(target)) {
            out.writeTo(file);
        }
        return target.getPath();
    }
}
