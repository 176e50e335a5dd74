package com.velrilio.vivo;

import com.velrilio.sdk.base.WMAdapterError;
import com.velrilio.sdk.natives.WMNativeAdData;

import java.util.List;
import java.util.Map;

/**
 * 自定义平台 native 广告 Adapter 的基类：加载、取广告、竞价结果、销毁；结果经 NativeAdLoadCallback 回给 ToBid
 */
public abstract class BaseNativeAdapter {

    public interface NativeAdLoadCallback {
        void onNativeAdLoadSuccess(List<WMNativeAdData> list, int price);

        void onNativeAdFailToLoad(WMAdapterError error);

        void onADClicked(WMNativeAdData nativeAdData);

        void onADExposure(WMNativeAdData nativeAdData);
    }

    public abstract void loadAd2(String posId, Map<String, Object> localExtra, Map<String, Object> serverExtra);

    public abstract void destroy();

    public abstract List<WMNativeAdData> getNativeAds();

    public abstract boolean hasNativeAds();

    public abstract void sendBiddingResult(boolean isWin, String price);
}
