// A stand-in for the ToBid (WindMill) ad SDK: start succeeds at once, with no network.
package com.velrilio.sdk;

import android.content.Context;

import java.util.Map;

public final class WindMillAd {
    private static final WindMillAd INSTANCE = new WindMillAd();
    private boolean init;
    private String appId;
    private Map<String, String> customMap;
    private WMNetworkInitListener networkInitListener;

    public interface WindMillAdInitListener {
        void onInitFailed(int code, String message);

        void onInitSuccess();
    }

    private WindMillAd() {
    }

    public static WindMillAd sharedAds() {
        return INSTANCE;
    }

    public void setAdult(boolean adult) {
    }

    public void setPersonalizedAdvertisingOn(boolean on) {
    }

    public void setSupportMultiProcess(boolean support) {
    }

    public void setWxOpenAppId(String wxAppId) {
    }

    public void setDebugEnable(boolean debug) {
    }

    public void initCustomMap(Map<String, String> map) {
        customMap = map;
    }

    public void setNetworkInitListener(WMNetworkInitListener listener) {
        networkInitListener = listener;
    }

    public void startWithAppId(Context context, String appId, WindMillAdInitListener listener) {
        this.appId = appId;
        init = true;
        listener.onInitSuccess();
    }

    public boolean isInit() {
        return init;
    }
}
