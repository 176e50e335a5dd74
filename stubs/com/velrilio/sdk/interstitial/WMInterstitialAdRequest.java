// A stand-in for the ToBid (WindMill) ad SDK: an interstitial request.
package com.velrilio.sdk.interstitial;

import java.util.Map;

public final class WMInterstitialAdRequest {
    final String placementId;

    public WMInterstitialAdRequest(String placementId, String userId, Map<String, Object> options) {
        this.placementId = placementId;
    }
}
