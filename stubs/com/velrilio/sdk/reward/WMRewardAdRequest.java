// A stand-in for the ToBid (WindMill) ad SDK: a reward video request.
package com.velrilio.sdk.reward;

import java.util.Map;

public final class WMRewardAdRequest {
    final String placementId;

    public WMRewardAdRequest(String placementId, String userId, Map<String, Object> options) {
        this.placementId = placementId;
    }
}
