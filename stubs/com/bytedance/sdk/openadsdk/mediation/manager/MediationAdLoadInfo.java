// A stand-in for the Pangle/CSJ ad SDK's mediation: how loading an ad went at one network.
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationAdLoadInfo {
}
