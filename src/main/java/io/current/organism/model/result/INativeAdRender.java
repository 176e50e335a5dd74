package io.current.organism.model.result;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 自渲染原生广告的样式
 */
public interface INativeAdRender {
    <T extends ViewGroup> T getAdContainer();

    Context getContext();

    void setNativeDate(CSJNativeAd nativeAd);

    int getAdContainerLayout();

    ViewGroup getBannerContainer();

    ImageView getBannerIV();

    ImageView getIconIV();

    TextView getTitleTV();

    TextView getDescTV();

    TextView getSourceTV();

    TextView getBtnTv();

    Button getCreativeButton();

    ImageView getDislikeIV();

    FrameLayout getMediaView();

    View getAdTagIV();

    View getCloseBtn();
}
