// A stand-in for the ToBid (WindMill) ad SDK: a native ad request.
package com.velrilio.sdk.natives;

import java.util.Map;

public final class WMNativeAdRequest {
    final String placementId;
    final int adCount;

    public WMNativeAdRequest(String placementId, String userId, int adCount, Map<String, Object> options) {
        this.placementId = placementId;
        this.adCount = adCount;
    }
}
