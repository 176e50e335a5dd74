package io.current.organism.model.result;

import android.content.Context;
import android.view.ViewGroup;

/**
 * 按广告数据创建自定义样式
 */
public interface INativeAdRenderFactory {
    INativeAdRender getNativeAdRender(Context context, ViewGroup parent, CSJNativeAd nativeAd);
}
