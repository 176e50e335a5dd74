// A stand-in for the Pangle/CSJ ad SDK's mediation: its init settings, kept as given.
package com.bytedance.sdk.openadsdk.mediation.init;

import org.json.JSONObject;

import java.util.Map;

public final class MediationConfig {
    Map<String, Object> localExtra;
    JSONObject customLocalConfig;
    MediationConfigUserInfoForSegment userInfo;

    public static final class Builder {
        private final MediationConfig config = new MediationConfig();

        public Builder setLocalExtra(Map<String, Object> localExtra) {
            config.localExtra = localExtra;
            return this;
        }

        public Builder setCustomLocalConfig(JSONObject customLocalConfig) {
            config.customLocalConfig = customLocalConfig;
            return this;
        }

        public Builder setMediationConfigUserInfoForSegment(MediationConfigUserInfoForSegment userInfo) {
            config.userInfo = userInfo;
            return this;
        }

        public MediationConfig build() {
            return config;
        }
    }
}
