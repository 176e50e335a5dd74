// A stand-in for an internal of the Pangle/CSJ ad SDK (its obfuscated name kept): the price info of an ad, read from
// a bridge value (network, position, price and request id, in that order).
package com.bytedance.sdk.openadsdk.mediation.manager.a.a.a;

import com.bytedance.sdk.openadsdk.c.a.a.p;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;

public class a_2 extends MediationAdEcpmInfo {
    public a_2(p value) {
        super(value.b(0), value.b(1), value.b(2), value.b(3));
    }
}
