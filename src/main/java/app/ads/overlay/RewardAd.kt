/*
 * Wraps a rewarded ad holder and forwards its callbacks to the caller's listener. loadAd starts
 * the load and a 10-second timeout, and records the load, show and failure outcomes in flags.
 * showAd uses those flags to choose between showing now, reporting a failure, or waiting for
 * onAdLoaded. When the timeout ends, it dismisses the optional loading dialog from setLoading, and
 * it reports a show failure if no ad has shown yet. The timer and the SDK callbacks share the
 * flags and the dialog field, so the dialog is only closed by them if setLoading ran first.
 */
package app.ads.overlay

import android.app.Activity
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity

import com.obvadex.common.ads.InsertAdManagerSetLoadingObserver
import com.obvadex.common.ads.RewardLoadingDialog

import io.current.organism.ErrorInfo
import io.current.organism.listener.SimpleAdListener
import io.current.organism.model.MAdHolder
import io.current.organism.model.result.AdHolderParams

class RewardAd : AdLoaderBase() {
    private val logTag = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private var adListener: SimpleAdListener? = null
    private var holder: MAdHolder? = null
    var hostActivity: AppCompatActivity? = null
    private var retryCount: Int = 0
    private var timeoutTimer: CountDownTimer? = null

    private var adShowing : Boolean = false

    private var loadingDialog: RewardLoadingDialog? = null

    /**
     * Set by showAd and read in onAdLoaded, so a show requested before loading finished still
     * happens once the ad arrives.
     */
    private var showWhenLoaded: Boolean = false

    private var loadFailed: Boolean = false
    private var showFailed: Boolean = false
    private var adLoaded: Boolean = false
    override fun loadAd(adId: String, activity: Activity, listener: SimpleAdListener?, container : ViewGroup?) {
        adListener = listener
        // The countdown is created from a post to the main looper, so its callbacks run on the
        // main thread whichever thread calls loadAd.
        Handler(Looper.getMainLooper()).post {
            startTimeout()
        }

        val adParams = AdHolderParams()
        adParams.adType = 6
        holder = MAdHolder()
        holder?.load(activity, adId, adParams, object : SimpleAdListener() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                adLoaded = true
                if (showWhenLoaded) {
                    // The activity passed to loadAd is used here, not the one later given to
                    // showAd.
                    holder?.show(activity)
                }
                listener?.onAdLoaded()
            }
            override fun onRewardVideoCached() {
                super.onRewardVideoCached()
            }

            override fun onAdFailed(msg: String?) {
                super.onAdFailed(msg)
                loadFailed = true
                listener?.onAdFailed(msg)
            }

            override fun onAdShowFailed(errorInfo: ErrorInfo?) {
                super.onAdShowFailed(errorInfo)
                showFailed = true
                loadingDialog?.onDialogMiss()
                listener?.onAdShowFailed(errorInfo)
            }

            override fun onAdShowed() {
                super.onAdShowed()
                listener?.onAdShowed()
                // The timer's onFinish checks this flag, and the timer is cancelled just below, so
                // no timeout failure is reported once an ad has shown.
                adShowing = true
                loadingDialog?.onDialogMiss()
                timeoutTimer?.cancel()
                timeoutTimer = null
            }

            override fun onAdClosed() {
                super.onAdClosed()
                listener?.onAdClosed()
            }
        })
    }

    /**
     * 请求展示广告：已加载则直接展示；加载失败则回调失败；否则标记加载完成后展示并尝试立即展示。
     */
    override fun showAd(activity: Activity?) {
        // With no holder, meaning loadAd was never called or the holder was cleared, the request
        // is dropped and showWhenLoaded stays false.
        val currentHolder = holder ?: return
        showWhenLoaded = true
        // If neither outcome flag is set yet, show is tried at once. Because showWhenLoaded is
        // already true, onAdLoaded will also call show when loading completes.
        if (adLoaded) {
            if (activity != null) {
                currentHolder.show(activity)
            }
        } else if (loadFailed) {
            adListener?.onAdFailed(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        } else if (activity != null) {
            currentHolder.show(activity)
        }
    }

    /** Shows the loading dialog on [activity] until the ad shows; the page's destruction lets it go. */
    fun setLoading(activity: AppCompatActivity) {
        hostActivity = activity
        activity.lifecycle.addObserver(InsertAdManagerSetLoadingObserver(this))
        loadingDialog = RewardLoadingDialog().apply { showAllowingStateLoss(activity.supportFragmentManager, "") }
    }

    fun showCached(activity: Activity) {
        val cachedHolder = holder
    }

    override fun release() {
        // Cancelling the timer here stops a late onFinish from dismissing the dialog or reporting
        // a failure after release.
        holder?.destroy()
        timeoutTimer?.cancel()
        timeoutTimer = null
    }

    /**
     * 开始 10 秒超时等待，结束时关闭加载弹窗；若广告仍未展示，则回调广告展示失败。
     */
    private fun startTimeout() {
        timeoutTimer = object : CountDownTimer(10_000, 1_000) {  // 10秒倒计时，1秒为间隔
            override fun onTick(millisUntilFinished: Long) {
            }
            override fun onFinish() {
                // The dialog is dismissed at the 10-second mark whether or not the ad has shown.
                loadingDialog?.onDialogMiss()

                    // For example, if loading takes 12 s, the listener receives onAdShowFailed at
                    // 10 s. The later load still reaches onAdLoaded, which shows the ad if
                    // showWhenLoaded is set.
                    if(!adShowing) {
                        adListener?.onAdShowFailed(ErrorInfo(101010, StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                        timeoutTimer = null
                        return
                    }
                    if (retryCount < 0) {
                        // 超时重试逻辑
                        retryCount++
                    }
            }
        }.start()

    }

}
