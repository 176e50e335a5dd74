/*
 * A plain stand-in for ML Kit's on-device text recognizer (com.google.mlkit, not served; its models can't be had).
 * It reads no characters: it finds the picture's dark marks on a light ground, groups the rows that hold marks into
 * text lines and the columns of each line into glyphs, and answers one line of "□" per text line, one "□" a glyph.
 * A picture with no marks gives empty text.
 */
package com.google.mlkit.vision.text;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

public final class TextRecognizer {
    private boolean closed;

    TextRecognizer() {
    }

    public Task<Text> process(InputImage image) {
        if (closed) {
            return Tasks.forException(new IllegalStateException("recognizer closed"));
        }
        return Tasks.forResult(new Text(read(image.getBitmapInternal())));
    }

    public void close() {
        closed = true;
    }

    private static String read(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        StringBuilder text = new StringBuilder();
        int top = -1;
        for (int y = 0; y <= height; y++) {
            boolean marked = y < height && rowMarked(pixels, width, y);
            if (marked && top < 0) {
                top = y;
            } else if (!marked && top >= 0) {
                if (text.length() > 0) {
                    text.append('\n');
                }
                text.append(glyphs(pixels, width, top, y));
                top = -1;
            }
        }
        return text.toString();
    }

    private static boolean rowMarked(int[] pixels, int width, int y) {
        for (int x = 0; x < width; x++) {
            if (dark(pixels[y * width + x])) {
                return true;
            }
        }
        return false;
    }

    private static String glyphs(int[] pixels, int width, int top, int bottom) {
        StringBuilder line = new StringBuilder();
        boolean inGlyph = false;
        for (int x = 0; x < width; x++) {
            boolean marked = false;
            for (int y = top; y < bottom && !marked; y++) {
                marked = dark(pixels[y * width + x]);
            }
            if (marked && !inGlyph) {
                line.append('□');
            }
            inGlyph = marked;
        }
        return line.toString();
    }

    private static boolean dark(int color) {
        int luminance = (Color.red(color) * 299 + Color.green(color) * 587 + Color.blue(color) * 114) / 1000;
        return Color.alpha(color) > 127 && luminance < 128;
    }
}
