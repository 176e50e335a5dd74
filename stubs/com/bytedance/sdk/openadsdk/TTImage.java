// A stand-in for the Pangle/CSJ ad SDK: an ad image (the placeholder ads have none to fetch).
package com.bytedance.sdk.openadsdk;

public final class TTImage {
    private final String imageUrl;

    TTImage(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
