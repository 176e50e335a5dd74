/*
 * Loads and shows a rewarded ad through MAdHolder, and passes each ad event on to the caller's
 * SimpleAdListener. The inner listener sets state flags as callbacks arrive, and showAd reads
 * those flags later. loadAd must run before showAd, because showAd does nothing while no holder
 * exists. attachActivity puts a loading dialog over the given activity, and the ad listener
 * dismisses it when the ad shows, closes or fails. release destroys the holder and cancels any
 * timer.
 */
package com.obvadex.common.ads

import android.app.Activity
import android.os.CountDownTimer
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.current.organism.ErrorInfo
import io.current.organism.listener.SimpleAdListener
import io.current.organism.model.MAdHolder
import io.current.organism.model.result.AdHolderParams
import app.ads.overlay.AdLoaderBase
import app.ads.overlay.StringDecoder
import app.ads.overlay.ToastUtils2

class RewardAdManager : AdLoaderBase() {

    private val tag = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    private var rewardCached = false
    private var adFailed = false
    private var adShown = false
    private var adShowFailed = false
    private var showTips = true
    private var adListener: SimpleAdListener? = null
    private var adHolder: MAdHolder? = null
    private var timer: CountDownTimer? = null
    private var activity: AppCompatActivity? = null
    private var loadingDialog: RewardLoadingDialog? = null

    /**
     * The branch order matters: a cached reward is shown even if adFailed is also set. A failed
     * load with no cache reports onAdFailed to the stored listener. Otherwise the load is still
     * pending and show is tried anyway. A null activity skips showing without any callback.
     */
    override fun showAd(activity: Activity?) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // If loadAd has not run, there is no holder, so this returns without even a failure
        // callback.
        val holder = adHolder ?: return
        if (rewardCached) { //已经有缓存
            if (activity != null) {
                holder.show(activity)
            }
        } else if (adFailed) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            adListener?.onAdFailed(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        } else {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            if (activity != null) {
                holder.show(activity)
            }
        }
    }

    fun attachActivity(activity: AppCompatActivity?) {
        this.activity = activity
        // The observer removes itself and clears the stored activity on ON_DESTROY, so a destroyed
        // activity is not kept; the dialog reference stays.
        this.activity?.lifecycle?.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    this@RewardAdManager.activity?.lifecycle?.removeObserver(this)
                    this@RewardAdManager.activity = null
                }
            }
        })
        val fm = this.activity?.supportFragmentManager
        // With a null activity no dialog is created, so the later onDialogMiss calls do nothing.
        if (fm == null) {
            return
        }
        loadingDialog = RewardLoadingDialog()
        // The state-loss variant lets the dialog appear even after the activity has saved its
        // state.
        loadingDialog?.showAllowingStateLoss(fm, "")
    }

    fun setTipsEnabled(enabled: Boolean) {
        this.showTips = enabled
    }

    /**
     * The flags such as rewardCached and adFailed keep their values here.
     */
    override fun release() {
        adHolder?.destroy()
        timer?.cancel()
        timer = null
    }

    override fun loadAd(
        adId: String,
        activity: Activity,
        callback: SimpleAdListener?,
        group: ViewGroup?,
    ) {
        adId + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // The callback is stored so that showAd can report a failed load to it later.
        this.adListener = callback
        val params = AdHolderParams()
        params.adType = 4
        val holder = MAdHolder()
        // showAd uses this holder.
        adHolder = holder
        holder.load(activity, adId, params, object : SimpleAdListener() {
            override fun onAdLoaded() {
                super.onAdLoaded()
            }

            override fun onAdShowed() {
                super.onAdShowed()
                if (showTips) {
                    ToastUtils2.showTopTipSimple(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
                tag
                adId + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                callback?.onAdShowed()

                // A shown ad ends the loading phase, so the dialog is dismissed and the timer is
                // stopped.
                adShown = true
                loadingDialog?.onDialogMiss()
                timer?.cancel()
                timer = null
            }

            override fun onAdClosed() {
                super.onAdClosed()
                loadingDialog?.onDialogMiss()
                // Unlike onVideoFinish, this warms up the toast helper whether or not tips are
                // enabled.
                ToastUtils2.warmUp()
                callback?.onAdClosed()
            }


            override fun onAdShowFailed(error: ErrorInfo?) {
                super.onAdShowFailed(error)
                adShowFailed = true
                tag
                adId + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + error?.message
                loadingDialog?.onDialogMiss()
                tag
                adId + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                callback?.onAdShowFailed(error)
            }

            override fun onAdFailed(error: String?) {
                super.onAdFailed(error)
                adFailed = true
                loadingDialog?.onDialogMiss()
                tag
                adId + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                callback?.onAdFailed(error)
            }


            // The caller's onAdLoaded fires on this cache event, not on the inner onAdLoaded,
            // which only calls super. This flag is what lets showAd take its first branch.
            override fun onRewardVideoCached() {
                super.onRewardVideoCached()
                rewardCached = true
                callback?.onAdLoaded()
            }

            override fun onVideoFinish() {
                super.onVideoFinish()
                // Tips are on by default and can be turned off with setTipsEnabled.
                if (showTips) {
                    ToastUtils2.warmUp()
                }
            }
        })



    }
}
