// A stand-in for the Pangle/CSJ ad SDK: a splash ad; it closes itself after PLAY_MS.
package com.bytedance.sdk.openadsdk;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public final class CSJSplashAd {
    /** The close type given when the splash's time is up. */
    private static final int CLOSE_TIME_UP = 3;
    private final MediationBaseManager manager;
    private SplashAdListener listener;

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    CSJSplashAd(AdSlot slot) {
        manager = new MediationBaseManager(StandIn.ecpm(slot));
    }

    public MediationBaseManager getMediationManager() {
        return manager;
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public void showSplashView(ViewGroup container) {
        if (!manager.isReady()) {
            return;
        }
        manager.consume();
        View view = StandIn.placeholder(container.getContext());
        view.setOnClickListener(v -> {
            if (listener != null) listener.onSplashAdClick(this);
        });
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (listener != null) listener.onSplashAdShow(this);
        StandIn.MAIN.postDelayed(() -> {
            container.removeView(view);
            if (listener != null) listener.onSplashAdClose(this, CLOSE_TIME_UP);
        }, StandIn.PLAY_MS);
    }
}
