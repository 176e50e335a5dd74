/*
 * Lets a feed ad be dismissed. After the shared binding runs, the close view is shown, and a click
 * on it detaches the ad container from its parent and then tells the ad's listener that the ad
 * closed.
 */
package io.current.organism.model.result;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import io.current.organism.listener.IAdListener;
import io.current.organism.utils.ViewUtils;

public abstract class BaseFeedRender extends BaseNativeAdRender {

  public BaseFeedRender(Activity context, ViewGroup parent) {
    super(context, parent);
  }

  @Override public void setNativeDate(final CSJNativeAd nativeAd) {
    super.setNativeDate(nativeAd);
    View btn = getCloseBtn();
    // With no ad there is no listener to notify, so the close view stays as the layout set it.
    if (nativeAd != null && btn != null) {
      btn.setVisibility(View.VISIBLE);
      btn.setOnClickListener(v -> onCloseClicked(nativeAd, v));
    }
  }

  private void onCloseClicked(CSJNativeAd nativeAd, View v) {
    ViewUtils.removeParent(mAdContainer);
    IAdListener listener = nativeAd.getAdListener();
    if (listener != null) {
      listener.onAdClosed();
    }
  }
}
