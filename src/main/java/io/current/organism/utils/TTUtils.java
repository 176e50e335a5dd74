package io.current.organism.utils;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

import io.current.organism.model.PreAdInfo;

/**
 * 聚合广告加载完成后的预估 ecpm 信息
 */
public class TTUtils {
    @Nullable
    public static PreAdInfo printShowInfo(@Nullable MediationBaseManager manager) {
        if (manager == null) {
            return null;
        }
        MediationAdEcpmInfo ecpmInfo = manager.getShowEcpm();
        if (ecpmInfo == null) {
            return null;
        }
        PreAdInfo preAdInfo = new PreAdInfo();
        preAdInfo.setPreEcpm(ecpmInfo.getEcpm());
        preAdInfo.setAdUnitId(ecpmInfo.getSlotId());
        preAdInfo.setAdNetworkPlatformId(ecpmInfo.getSdkName());
        preAdInfo.setAdNetworkRitId(ecpmInfo.getSlotId());
        return preAdInfo;
    }
}
