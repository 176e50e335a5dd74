// A stand-in for the ToBid (WindMill) ad SDK: what its ads share. No network and no money: every load is
// filled, a moment later, with a placeholder (a grey box with the word "广告", ad); a video "plays" for PLAY_MS.
package com.velrilio.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;

import com.bytedance.sdk.openadsdk.StandIn;
import com.velrilio.sdk.models.AdInfo;

import java.util.Collections;
import java.util.List;

public abstract class WMBaseAd {
    public static final long PLAY_MS = StandIn.PLAY_MS;
    public static final Handler MAIN = StandIn.MAIN;
    protected final AdInfo adInfo;
    protected boolean ready;
    private WMAdSourceStatusListener sourceListener;

    protected WMBaseAd(String placementId) {
        adInfo = new AdInfo(placementId);
    }

    public void setAdSourceStatusListener(WMAdSourceStatusListener listener) {
        sourceListener = listener;
    }

    /** Fills the request: the one source starts and succeeds, then the ad says it loaded. */
    protected void fill(Runnable onLoaded) {
        MAIN.post(() -> {
            if (sourceListener != null) sourceListener.onAdSourceLoadStart(adInfo);
            ready = true;
            if (sourceListener != null) sourceListener.onAdSourceLoadSuccess(adInfo);
            onLoaded.run();
        });
    }

    public boolean isReady() {
        return ready;
    }

    public List<AdInfo> checkValidAdCaches() {
        return ready ? Collections.singletonList(adInfo) : Collections.emptyList();
    }

    public void destroy() {
        ready = false;
    }

    public static View placeholder(Context context) {
        return StandIn.placeholder(context);
    }

    /** Shows the ad once over the activity; it "plays" for PLAY_MS; its corner button or back closes it. */
    protected void showFullScreen(Activity activity, Runnable onShow, Runnable onClick, Runnable onPlayed, Runnable onClose) {
        if (!ready) {
            return;
        }
        ready = false;
        StandIn.fullScreen(activity, onClick, () -> {
            MAIN.removeCallbacks(onPlayed);
            onClose.run();
        });
        onShow.run();
        MAIN.postDelayed(onPlayed, PLAY_MS);
    }
}
