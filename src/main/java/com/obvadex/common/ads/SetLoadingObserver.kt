/*
 * Releases RewardAdManager2's shared activity on ON_DESTROY, removing this observer from that
 * activity first.
 */
package com.obvadex.common.ads

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.ads.overlay.RewardAdManager2

class SetLoadingObserver : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            // The order matters, because once activity is nulled the observer can no longer be
            // detached through it.
            RewardAdManager2.activity?.lifecycle?.removeObserver(this)
            RewardAdManager2.activity = null
        }
    }
}
