/*
 * Contract for an overlay view that can be shown, hidden, positioned, scaled and labelled, take
 * extra rotation, translation and alpha adjustments, expose its EngineUtil and be recycled.
 */
package app.ads.overlay;

public interface OverlayView {

  void show();

  void hide();

  void setPosition(float x, float y);

  void setScale(float scale, float scaleY);

  void setLabel(String label);

  void setActive(float active);

  void setVisibility(float visibility);

  void setExtraRotationX(float rotationX);

  void setExtraRotationY(float rotationY);

  void setExtraTranslation(float dx, float dy);

  void setExtraRotation(float rotation);

  void setExtraAlpha(float alpha);

  EngineUtil getEngineUtil();

  void recycle();
}
