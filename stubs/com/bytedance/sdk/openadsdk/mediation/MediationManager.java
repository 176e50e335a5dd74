// A stand-in for the Pangle/CSJ ad SDK's mediation: keeps the user segment; preloading is left to each load.
package com.bytedance.sdk.openadsdk.mediation;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment;

import java.util.List;

public final class MediationManager {
    private MediationConfigUserInfoForSegment userInfo;

    public void setUserInfoForSegment(MediationConfigUserInfoForSegment userInfo) {
        this.userInfo = userInfo;
    }

    public void preload(Activity activity, List<IMediationPreloadRequestInfo> requests, int parallelNum, int requestIntervalS) {
    }
}
