package io.current.organism.model.result;

import android.content.Context;

import android.widget.ImageView;

import com.bytedance.sdk.openadsdk.TTImage;

import io.current.organism.utils.ImageLoaderUtils;

import java.util.List;

/**
 * 默认大图渲染：把第一张图放进大图位
 */
public class DefaultBannerRender implements IBannerRender {
    private final ImageView mBannerIV;

    public DefaultBannerRender(ImageView bannerIV) {
        mBannerIV = bannerIV;
    }

    @Override
    public void render(Context context, CSJNativeAd nativeAd) {
        List<TTImage> images = nativeAd.getImageUrlList();
        if (images != null && !images.isEmpty() && images.get(0) != null) {
            ImageLoaderUtils.loadImageOrGif(context, mBannerIV, images.get(0).getImageUrl());
        }
    }
}
