// A stand-in for the ToBid (WindMill) ad SDK: whether a played reward video earned its reward.
package com.velrilio.sdk.reward;

public final class WMRewardInfo {
    private final boolean reward;

    WMRewardInfo(boolean reward) {
        this.reward = reward;
    }

    public boolean isReward() {
        return reward;
    }
}
