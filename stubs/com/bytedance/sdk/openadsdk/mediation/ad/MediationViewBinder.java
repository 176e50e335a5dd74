// A stand-in for the Pangle/CSJ ad SDK's mediation: which views of the app's layout show which part of a native ad.
package com.bytedance.sdk.openadsdk.mediation.ad;

public final class MediationViewBinder {
    final int layoutId;
    int titleId;
    int descriptionTextId;
    int mainImageId;
    int iconImageId;
    int mediaViewId;
    int callToActionId;
    int sourceId;
    int logoLayoutId;

    private MediationViewBinder(int layoutId) {
        this.layoutId = layoutId;
    }

    public static final class Builder {
        private final MediationViewBinder binder;

        public Builder(int layoutId) {
            binder = new MediationViewBinder(layoutId);
        }

        public Builder titleId(int id) {
            binder.titleId = id;
            return this;
        }

        public Builder descriptionTextId(int id) {
            binder.descriptionTextId = id;
            return this;
        }

        public Builder mainImageId(int id) {
            binder.mainImageId = id;
            return this;
        }

        public Builder iconImageId(int id) {
            binder.iconImageId = id;
            return this;
        }

        public Builder mediaViewIdId(int id) {
            binder.mediaViewId = id;
            return this;
        }

        public Builder callToActionId(int id) {
            binder.callToActionId = id;
            return this;
        }

        public Builder sourceId(int id) {
            binder.sourceId = id;
            return this;
        }

        public Builder logoLayoutId(int id) {
            binder.logoLayoutId = id;
            return this;
        }

        public MediationViewBinder build() {
            return binder;
        }
    }
}
