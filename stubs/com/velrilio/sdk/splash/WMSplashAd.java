// A stand-in for the ToBid (WindMill) ad SDK: a splash ad; it closes itself after PLAY_MS.
package com.velrilio.sdk.splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.velrilio.sdk.WMBaseAd;

public final class WMSplashAd extends WMBaseAd {
    private final WMSplashAdListener listener;

    public WMSplashAd(Activity activity, WMSplashAdRequest request, WMSplashAdListener listener) {
        super(request.placementId);
        this.listener = listener;
    }

    public void loadAd() {
        fill(() -> listener.onSplashAdSuccessLoad(adInfo.getPlacementId()));
    }

    public void showAd(ViewGroup container) {
        if (!ready || container == null) {
            return;
        }
        ready = false;
        View view = placeholder(container.getContext());
        view.setOnClickListener(v -> listener.onSplashAdClicked(adInfo));
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        listener.onSplashAdSuccessPresent(adInfo);
        MAIN.postDelayed(() -> {
            container.removeView(view);
            listener.onSplashClosed(adInfo, null);
        }, PLAY_MS);
    }
}
