// A stand-in for the Pangle/CSJ ad SDK's mediation: one preload request (ad type, slot, unit ids).
package com.bytedance.sdk.openadsdk.mediation;

import com.bytedance.sdk.openadsdk.AdSlot;

import java.util.List;

public final class MediationPreloadRequestInfo implements IMediationPreloadRequestInfo {
    final int adType;
    final AdSlot adSlot;
    final List<String> unitIds;

    public MediationPreloadRequestInfo(int adType, AdSlot adSlot, List<String> unitIds) {
        this.adType = adType;
        this.adSlot = adSlot;
        this.unitIds = unitIds;
    }
}
