/*
 * Clears the shared activity held by RewardVideoAd when a lifecycle reaches ON_DESTROY.
 */
package com.obvadex.common.ads

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.ads.overlay.RewardVideoAd

class PreloadAdObserver : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            // Detaches via the stored activity before nulling it, because afterwards that
            // reference is gone.
            RewardVideoAd.activity?.lifecycle?.removeObserver(this)
            RewardVideoAd.activity = null
        }
    }
}
