package io.current.organism.preload.rewardvideo

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.obvadex.common.ads.PreloadAdObserver
import io.current.organism.preload.AdManager
import io.current.organism.preload.proxy.RewardAdVideoListenerProxy

/**
 * 激励视频预加载：先缓存；展示时有缓存直接播放，否则加载完成后播放
 */
object RewardVideoAdCache {
    private val proxy = RewardAdVideoListenerProxy(null, null)
    private var mIsLoading = false
    private var mShowWhenCached = false

    /** The page that preloaded the video, until PreloadAdObserver lets it go when that page is destroyed. */
    var activity: AppCompatActivity?
        get() = proxy.activity as? AppCompatActivity
        set(value) {
            proxy.activity = value
        }

    fun cacheRewardVideo(activity: AppCompatActivity) {
        this.activity = activity
        activity.lifecycle.addObserver(PreloadAdObserver())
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
