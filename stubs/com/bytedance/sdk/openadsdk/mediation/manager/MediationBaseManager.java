// A stand-in for the Pangle/CSJ ad SDK's mediation: the state of one loaded ad.
package com.bytedance.sdk.openadsdk.mediation.manager;

import java.util.Collections;
import java.util.List;

public class MediationBaseManager {
    private final MediationAdEcpmInfo ecpmInfo;
    private boolean ready = true;

    public MediationBaseManager(MediationAdEcpmInfo ecpmInfo) {
        this.ecpmInfo = ecpmInfo;
    }

    public MediationAdEcpmInfo getShowEcpm() {
        return ecpmInfo;
    }

    public List<MediationAdEcpmInfo> getAdLoadInfo() {
        return Collections.singletonList(ecpmInfo);
    }

    public boolean isReady() {
        return ready;
    }

    /** Shown once, so no longer ready. */
    public void consume() {
        ready = false;
    }

    public void destroy() {
        ready = false;
    }
}
