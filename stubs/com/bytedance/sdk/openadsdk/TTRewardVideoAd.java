// A stand-in for the Pangle/CSJ ad SDK: a reward video; the reward comes once it has played.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;

public final class TTRewardVideoAd extends FullScreenAd {
    private final MediationAdSlot rewardSlot;
    private RewardAdInteractionListener listener;

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean verify, int rewardAmount, String rewardName, int code, String msg);

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);

        void onSkippedVideo();
    }

    TTRewardVideoAd(AdSlot slot) {
        super(slot);
        rewardSlot = slot.mediationAdSlot;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        show(activity);
    }

    @Override
    void onShow() {
        if (listener != null) listener.onAdShow();
    }

    @Override
    void onClick() {
        if (listener != null) listener.onAdVideoBarClick();
    }

    @Override
    void onPlayed() {
        if (listener == null) return;
        listener.onVideoComplete();
        int amount = rewardSlot == null ? 0 : rewardSlot.rewardAmount;
        String name = rewardSlot == null ? "" : rewardSlot.rewardName;
        listener.onRewardVerify(true, amount, name, 0, "");
        listener.onRewardArrived(true, 0, new Bundle());
    }

    @Override
    void onSkipped() {
        if (listener != null) listener.onSkippedVideo();
    }

    @Override
    void onClose() {
        if (listener != null) listener.onAdClose();
    }
}
