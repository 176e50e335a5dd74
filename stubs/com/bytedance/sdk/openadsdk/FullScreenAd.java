// A stand-in for the Pangle/CSJ ad SDK: what reward and full-screen videos share.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

/** Shown once over the activity; the "video" ends after PLAY_MS; closing early skips it. */
abstract class FullScreenAd {
    private final MediationBaseManager manager;
    private boolean played;

    FullScreenAd(AdSlot slot) {
        manager = new MediationBaseManager(StandIn.ecpm(slot));
    }

    public MediationBaseManager getMediationManager() {
        return manager;
    }

    void show(Activity activity) {
        if (!manager.isReady()) {
            return;
        }
        manager.consume();
        Runnable end = () -> {
            played = true;
            onPlayed();
        };
        StandIn.fullScreen(activity, this::onClick, () -> {
            StandIn.MAIN.removeCallbacks(end);
            if (!played) {
                onSkipped();
            }
            onClose();
        });
        onShow();
        StandIn.MAIN.postDelayed(end, StandIn.PLAY_MS);
    }

    abstract void onShow();

    abstract void onClick();

    abstract void onPlayed();

    abstract void onSkipped();

    abstract void onClose();
}
