// A stand-in for the ToBid (WindMill) ad SDK: an interstitial, filled with the placeholder ad.
package com.velrilio.sdk.interstitial;

import android.app.Activity;

import com.velrilio.sdk.WMBaseAd;

import java.util.HashMap;

public final class WMInterstitialAd extends WMBaseAd {
    private WMInterstitialAdListener listener;

    public WMInterstitialAd(Activity activity, WMInterstitialAdRequest request) {
        super(request.placementId);
    }

    public void setInterstitialAdListener(WMInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        fill(() -> listener.onInterstitialAdLoadSuccess(adInfo.getPlacementId()));
    }

    public void show(Activity activity, HashMap<String, String> options) {
        showFullScreen(activity,
                () -> listener.onInterstitialAdPlayStart(adInfo),
                () -> listener.onInterstitialAdClicked(adInfo),
                () -> listener.onInterstitialAdPlayEnd(adInfo),
                () -> listener.onInterstitialAdClosed(adInfo));
    }
}
