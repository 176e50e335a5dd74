package io.current.organism.model.result;

import android.content.Context;

/**
 * 原生广告大图的渲染
 */
public interface IBannerRender {
    void render(Context context, CSJNativeAd nativeAd);
}
