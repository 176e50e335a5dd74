// A stand-in for the ToBid (WindMill) ad SDK: a native ad loader, filled with placeholder ads.
package com.velrilio.sdk.natives;

import android.app.Activity;

import com.velrilio.sdk.WMBaseAd;
import com.velrilio.sdk.WindMillError;

import java.util.ArrayList;
import java.util.List;

public final class WMNativeAd extends WMBaseAd {
    private final Activity activity;
    private final int adCount;
    private final List<WMNativeAdData> dataList = new ArrayList<>();

    public interface NativeAdLoadListener {
        void onError(WindMillError error, String placementId);

        void onFeedAdLoad(String placementId);
    }

    public WMNativeAd(Activity activity, WMNativeAdRequest request) {
        super(request.placementId);
        this.activity = activity;
        adCount = Math.max(1, request.adCount);
    }

    public void loadAd(NativeAdLoadListener listener) {
        fill(() -> {
            dataList.clear();
            for (int i = 0; i < adCount; i++) {
                dataList.add(new WMNativeAdData(activity, adInfo));
            }
            listener.onFeedAdLoad(adInfo.getPlacementId());
        });
    }

    public List<WMNativeAdData> getNativeADDataList() {
        return dataList;
    }
}
