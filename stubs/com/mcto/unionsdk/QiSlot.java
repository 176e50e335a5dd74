// A stand-in for the iQIYI union ad SDK (com.mcto.unionsdk, not served): an ad position of another network, as a
// bidding token is asked for it.
package com.mcto.unionsdk;

public class QiSlot {
    public final int adType;
    public final String codeId;
    public final int count;

    private QiSlot(Builder builder) {
        adType = builder.adType;
        codeId = builder.codeId;
        count = builder.count;
    }

    public static class Builder {
        private int adType;
        private String codeId;
        private int count;

        public Builder adType(int adType) {
            this.adType = adType;
            return this;
        }

        public Builder codeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder count(int count) {
            this.count = count;
            return this;
        }

        public QiSlot build() {
            return new QiSlot(this);
        }
    }
}
