// A stand-in for the Pangle/CSJ ad SDK's mediation: the state of one native ad, drawn by the app.
package com.bytedance.sdk.openadsdk.mediation.manager;

public final class MediationNativeManager extends MediationBaseManager {
    public MediationNativeManager(MediationAdEcpmInfo ecpmInfo) {
        super(ecpmInfo);
    }

    public boolean isExpress() {
        return false;
    }

    public boolean hasDislike() {
        return true;
    }
}
