// A stand-in for the ToBid (WindMill) ad SDK: one native ad; its content says "广告" (ad).
package com.velrilio.sdk.natives;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.velrilio.sdk.WMBaseAd;
import com.velrilio.sdk.WindMillError;
import com.velrilio.sdk.models.AdInfo;

public class WMNativeAdData {
    /** A single image; 4 would be a video. */
    private static final int PATTERN_IMAGE = 2;
    /** Opens a page when clicked; 1 would be a download. */
    private static final int INTERACTION_BROWSER = 0;
    private final Context context;
    private final AdInfo adInfo;
    private boolean ready = true;
    private View expressView;
    private NativeAdInteractionListener interactionListener;

    public interface NativeAdInteractionListener {
        void onADExposed(AdInfo adInfo);

        void onADClicked(AdInfo adInfo);

        void onADError(AdInfo adInfo, WindMillError error);

        void onADRenderSuccess(AdInfo adInfo, View view, float width, float height);
    }

    public interface NativeADMediaListener {
        void onVideoCompleted();

        void onVideoError(WindMillError error);

        void onVideoLoad();

        void onVideoPause();

        void onVideoResume();

        void onVideoStart();
    }

    public interface AppDownloadListener {
        void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName);

        void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName);

        void onDownloadFinished(long totalBytes, String fileName, String appName);

        void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName);

        void onIdle();

        void onInstalled(String fileName, String appName);
    }

    public interface DislikeInteractionCallback {
        void onCancel();

        void onSelected(int position, String value, boolean isClosed);

        void onShow();
    }

    protected WMNativeAdData(Context context, AdInfo adInfo) {
        this.context = context;
        this.adInfo = adInfo;
    }

    public String getTitle() {
        return "广告";
    }

    public String getDesc() {
        return "广告";
    }

    public int getAdPatternType() {
        return PATTERN_IMAGE;
    }

    public int getInteractionType() {
        return INTERACTION_BROWSER;
    }

    public boolean isExpressAd() {
        return false;
    }

    public boolean isReady() {
        return ready;
    }

    public void setInteractionListener(NativeAdInteractionListener listener) {
        interactionListener = listener;
    }

    public void setMediaListener(NativeADMediaListener listener) {
    }

    public void setDownloadListener(AppDownloadListener listener) {
    }

    public void setDislikeInteractionCallback(Activity activity, DislikeInteractionCallback callback) {
    }

    public View getExpressAdView() {
        if (expressView == null) {
            expressView = WMBaseAd.placeholder(context);
        }
        return expressView;
    }

    public void render() {
        if (interactionListener != null) {
            interactionListener.onADRenderSuccess(adInfo, getExpressAdView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** Puts the app's view of the ad in the container; a click on it reports a click, and it reports itself shown. */
    public void connectAdToView(Activity activity, WMNativeAdContainer container, WMNativeAdRender<WMNativeAdData> render) {
        View view = render.createView(activity, this);
        container.removeAllViews();
        container.addView(view);
        view.setOnClickListener(v -> {
            if (interactionListener != null) interactionListener.onADClicked(adInfo);
        });
        WMBaseAd.MAIN.post(() -> {
            if (interactionListener != null) interactionListener.onADExposed(adInfo);
        });
    }

    public void destroy() {
        ready = false;
    }
}
