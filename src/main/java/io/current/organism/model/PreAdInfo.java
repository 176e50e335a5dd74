package io.current.organism.model;

import androidx.annotation.Nullable;

/**
 * 加载完成、展示前的广告信息（预估 ecpm）
 */
public class PreAdInfo {
    private String preEcpm;
    private String adUnitId;
    private String adNetworkPlatformId;
    private String adNetworkRitId;

    @Nullable
    public String getPreEcpm() {
        return preEcpm;
    }

    public void setPreEcpm(String preEcpm) {
        this.preEcpm = preEcpm;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdNetworkPlatformId(String adNetworkPlatformId) {
        this.adNetworkPlatformId = adNetworkPlatformId;
    }

    public void setAdNetworkRitId(String adNetworkRitId) {
        this.adNetworkRitId = adNetworkRitId;
    }
}
