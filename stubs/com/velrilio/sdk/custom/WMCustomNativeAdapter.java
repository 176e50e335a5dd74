// A stand-in for the ToBid (WindMill) ad SDK: the side of a custom network's native adapter that the SDK holds:
// how many ads the request asks for, and the ad info it reports with each ad.
package com.velrilio.sdk.custom;

import com.velrilio.sdk.models.AdInfo;
import com.velrilio.sdk.natives.WMNativeAdData;

public class WMCustomNativeAdapter {
    private final int adCount;
    private final AdInfo adInfo;

    public WMCustomNativeAdapter(String placementId, int adCount) {
        this.adCount = adCount;
        adInfo = new AdInfo(placementId);
    }

    public int getAdCount() {
        return adCount;
    }

    public AdInfo getAdInFo(WMNativeAdData data) {
        return adInfo;
    }
}
