package io.current.organism.preload.rewardvideo

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import io.current.organism.preload.AdManager
import io.current.organism.preload.proxy.RewardAdVideoListenerProxy

/**
 * 激励视频预加载：先缓存；展示时有缓存直接播放，否则加载完成后播放
 */
object RewardVideoAdCache {
    private val proxy = RewardAdVideoListenerProxy(null, null)
    private var mIsLoading = false
    private var mShowWhenCached = false

    fun cacheRewardVideo(activity: AppCompatActivity) {
        proxy.activity = activity
        load(activity)
    }

    fun showRewardVideo(activity: Activity, listener: IAdRewardVideoListener?) {
        proxy.activity = activity
        proxy.listener = listener
        if (AdManager.isGroMoreRewardAdReady()) {
            AdManager.showGroMoreRewardedAd(activity)
        } else {
            mShowWhenCached = true
            load(activity)
        }
    }

    private fun load(activity: Activity) {
        if (mIsLoading) return
        mIsLoading = true
        AdManager.loadGroMoreRewardedAd(activity, object : IAdRewardVideoListener by proxy {
            override fun onVideoCached() {
                mIsLoading = false
                proxy.onVideoCached()
                if (mShowWhenCached) {
                    mShowWhenCached = false
                    AdManager.showGroMoreRewardedAd(proxy.activity ?: activity)
                }
            }

            override fun onAdError(code: Int, errorMsg: String?) {
                mIsLoading = false
                mShowWhenCached = false
                proxy.onAdError(code, errorMsg)
            }
        })
    }
}
