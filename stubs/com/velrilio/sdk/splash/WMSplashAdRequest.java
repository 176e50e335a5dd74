// A stand-in for the ToBid (WindMill) ad SDK: a splash request.
package com.velrilio.sdk.splash;

import java.util.Map;

public final class WMSplashAdRequest {
    final String placementId;

    public WMSplashAdRequest(String placementId, String userId, Map<String, Object> options) {
        this.placementId = placementId;
    }
}
