// A stand-in for an internal of the Pangle/CSJ ad SDK (its obfuscated name kept): the load info of one network, as a
// bridge value.
package com.bytedance.sdk.openadsdk.mediation.manager.a.a.a;

import com.bytedance.sdk.openadsdk.c.a.a.p;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdLoadInfo;

public class b extends MediationAdLoadInfo {
    public final p value;

    public b(p value) {
        this.value = value;
    }
}
