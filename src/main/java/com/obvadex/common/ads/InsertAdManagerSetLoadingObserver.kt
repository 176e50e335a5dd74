/*
 * Clears a reward ad's link to its host activity once that activity is destroyed, after
 * unregistering itself from the activity's lifecycle.
 */
package com.obvadex.common.ads

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import app.ads.overlay.RewardAd

/**
 * 获取Activity 当Activity生命周期为destroy的是否remove 生命周期
 */
class InsertAdManagerSetLoadingObserver(private val rewardAd: RewardAd) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {

        if (event == Lifecycle.Event.ON_DESTROY) {
            // The observer must be removed before nulling, because the activity is reachable only
            // through hostActivity.
            rewardAd.hostActivity?.lifecycle?.removeObserver(this)
            rewardAd.hostActivity = null
        }
    }

}
