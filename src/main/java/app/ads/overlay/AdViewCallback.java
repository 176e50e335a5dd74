/*
 * Receives an ad view's show, hide, release and frame events; the frame may be null.
 */
package app.ads.overlay;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

public interface AdViewCallback {
  void onShow();

  void onHide();

  void onFrame(@Nullable Bitmap frame);

  void onRelease();
}
