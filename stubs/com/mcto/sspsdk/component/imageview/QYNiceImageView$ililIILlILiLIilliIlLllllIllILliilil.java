// A stand-in for the iQIYI ad SDK (com.mcto.sspsdk, not served; its obfuscated name kept): where a loaded picture goes, an image view
// that shows it (a null picture leaves the view as it is).
package com.mcto.sspsdk.component.imageview;

import android.graphics.Bitmap;
import android.widget.ImageView;

import app.ads.overlay.BitmapLoader;

public class QYNiceImageView$ililIILlILiLIilliIlLllllIllILliilil implements BitmapLoader.Target2 {
    private final ImageView view;

    public QYNiceImageView$ililIILlILiLIilliIlLllllIllILliilil(ImageView view) {
        this.view = view;
    }

    public void ililIILlILiLIilliIlLllllIllILliilil(Bitmap bitmap) {
        if (bitmap != null) {
            view.post(() -> view.setImageBitmap(bitmap));
        }
    }
}
