// A stand-in for the ToBid (WindMill) ad SDK: which source filled an ad, at what price (always 0 here).
package com.velrilio.sdk.models;

public final class AdInfo {
    private final String placementId;

    public AdInfo(String placementId) {
        this.placementId = placementId == null ? "" : placementId;
    }

    public String getPlacementId() {
        return placementId;
    }

    public String getNetworkPlacementId() {
        return placementId;
    }

    public String getNetworkName() {
        return "windmill";
    }

    public String geteCPM() {
        return "0";
    }

    public String getGroupId() {
        return "";
    }

    @Override
    public String toString() {
        return getNetworkName() + " " + placementId + " eCPM " + geteCPM();
    }
}
