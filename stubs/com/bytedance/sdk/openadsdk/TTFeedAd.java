// A stand-in for the Pangle/CSJ ad SDK: a feed (native) ad for the app to draw itself; its content says "广告" (ad).
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

import java.util.Collections;
import java.util.List;

public final class TTFeedAd implements TTNativeAd {
    /** A large single image; 5 would be a video. */
    private static final int IMAGE_MODE_LARGE = 3;
    /** Opens a page when clicked. */
    private static final int INTERACTION_BROWSER = 3;
    private final Context context;
    private final MediationNativeManager manager;
    private View adView;
    private MediationExpressRenderListener renderListener;

    public interface VideoAdListener {
        void onVideoLoad(TTFeedAd ad);

        void onVideoError(int errorCode, int extraCode);

        void onVideoAdStartPlay(TTFeedAd ad);

        void onVideoAdPaused(TTFeedAd ad);

        void onVideoAdContinuePlay(TTFeedAd ad);

        void onProgressUpdate(long current, long duration);

        void onVideoAdComplete(TTFeedAd ad);
    }

    TTFeedAd(Context context, AdSlot slot) {
        this.context = context;
        manager = new MediationNativeManager(StandIn.ecpm(slot));
    }

    public MediationNativeManager getMediationManager() {
        return manager;
    }

    public String getTitle() {
        return "广告";
    }

    public String getDescription() {
        return "广告";
    }

    public String getSource() {
        return "广告";
    }

    public String getButtonText() {
        return "";
    }

    public int getInteractionType() {
        return INTERACTION_BROWSER;
    }

    public int getImageMode() {
        return IMAGE_MODE_LARGE;
    }

    public TTImage getIcon() {
        return new TTImage("");
    }

    public List<TTImage> getImageList() {
        return Collections.singletonList(new TTImage(""));
    }

    public View getAdView() {
        if (adView == null) {
            adView = StandIn.placeholder(context);
        }
        return adView;
    }

    public void setExpressRenderListener(MediationExpressRenderListener listener) {
        renderListener = listener;
    }

    public void render() {
        if (renderListener != null) {
            renderListener.onRenderSuccess(getAdView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, manager.isExpress());
        }
    }

    public void setVideoAdListener(VideoAdListener listener) {
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    }

    public TTAdDislike getDislikeDialog(Activity activity) {
        return new TTAdDislike(activity);
    }

    /** Clicks on the given views report a click; the ad reports itself shown once it is bound. */
    public void registerViewForInteraction(Activity activity, ViewGroup container, List<View> clickViews,
                                           List<View> creativeViews, List<View> dislikeViews,
                                           AdInteractionListener listener, MediationViewBinder binder) {
        for (View view : clickViews) {
            view.setOnClickListener(v -> listener.onAdClicked(v, this));
        }
        for (View view : creativeViews) {
            view.setOnClickListener(v -> {
                listener.onAdClicked(v, this);
                listener.onAdCreativeClick(v, this);
            });
        }
        StandIn.MAIN.post(() -> listener.onAdShow(this));
    }

    public void destroy() {
        manager.destroy();
    }
}
