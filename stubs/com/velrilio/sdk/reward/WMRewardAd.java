// A stand-in for the ToBid (WindMill) ad SDK: a reward video; the reward comes once it has played.
package com.velrilio.sdk.reward;

import android.app.Activity;

import com.velrilio.sdk.WMBaseAd;

import java.util.HashMap;

public final class WMRewardAd extends WMBaseAd {
    private WMRewardAdListener listener;

    public WMRewardAd(Activity activity, WMRewardAdRequest request) {
        super(request.placementId);
    }

    public void setRewardedAdListener(WMRewardAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        fill(() -> listener.onVideoAdLoadSuccess(adInfo.getPlacementId()));
    }

    public void show(Activity activity, HashMap<String, String> options) {
        showFullScreen(activity,
                () -> listener.onVideoAdPlayStart(adInfo),
                () -> listener.onVideoAdClicked(adInfo),
                () -> {
                    listener.onVideoAdPlayEnd(adInfo);
                    listener.onVideoRewarded(adInfo, new WMRewardInfo(true));
                },
                () -> listener.onVideoAdClosed(adInfo));
    }
}
