// A stand-in for the Pangle/CSJ ad SDK's mediation: privacy answers the app gives.
package com.bytedance.sdk.openadsdk.mediation.init;

import java.util.List;

public interface IMediationPrivacyConfig {
    List<String> getCustomAppList();
}
