// A stand-in for the vivo ad SDK: what a native ad request asks for.
package com.vivo.mobilead.nativead;

public final class NativeAdParams {
    final String posId;
    final int adCount;

    private NativeAdParams(Builder builder) {
        posId = builder.posId;
        adCount = builder.adCount;
    }

    public static final class Builder {
        private final String posId;
        private int adCount = 1;

        public Builder(String posId) {
            this.posId = posId;
        }

        public Builder setAdCount(int adCount) {
            this.adCount = adCount;
            return this;
        }

        public NativeAdParams build() {
            return new NativeAdParams(this);
        }
    }
}
