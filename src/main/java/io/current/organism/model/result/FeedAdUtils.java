package io.current.organism.model.result;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import io.current.organism.utils.ViewUtils;

import java.util.Collections;

/**
 * 未设置自定义样式时的原生自渲染：用广告自带的视图
 */
public class FeedAdUtils {

    public static View getFeedAdFromFeedInfo(TTFeedAd ad, Activity activity, ViewGroup parent,
                                             TTNativeAd.AdInteractionListener listener) {
        if (ad == null || activity == null) {
            return null;
        }
        FrameLayout container = new FrameLayout(activity);
        View adView = ad.getAdView();
        ViewUtils.removeParent(adView);
        container.addView(adView);
        ad.registerViewForInteraction(activity, container, Collections.singletonList(adView),
                Collections.singletonList(container), null, listener, null);
        return container;
    }
}
