// A stand-in for the Pangle/CSJ ad SDK: what a request is for.
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    LOAD
}
