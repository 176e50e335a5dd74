// A stand-in for the Pangle/CSJ ad SDK's mediation: one preload request.
package com.bytedance.sdk.openadsdk.mediation;

public interface IMediationPreloadRequestInfo {
}
