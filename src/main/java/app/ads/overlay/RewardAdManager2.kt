/*
 * Wraps AdManager's GroMore rewarded-video load and show calls, keeping all state in the companion
 * object so one shared instance drives every cycle. loadAd points a reused
 * RewardAdVideoListenerProxy at the caller's listener and activity, then starts a load whose
 * RewardAdCallback relays each ad event to that proxy. The callback updates the shared flags and,
 * after a show, a close or an error during a show, posts message 100004 to TimeoutHandler. The
 * handler reloads for the activity stored by setLoading, so setLoading must run before automatic
 * reloads can happen.
 */
package app.ads.overlay

import android.annotation.SuppressLint
import android.app.Activity
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ActivityUtils
import com.obvadex.common.ads.RewardLoadingDialog
import com.obvadex.common.ads.SetLoadingObserver
import io.current.organism.model.MAdHolder
import io.current.organism.preload.AdCustomError
import io.current.organism.preload.AdManager
import io.current.organism.preload.proxy.RewardAdVideoListenerProxy
import io.current.organism.preload.rewardvideo.IAdRewardVideoListener
import java.lang.ref.WeakReference

@SuppressLint("StaticFieldLeak")
class RewardAdManager2 {
    fun getProxy() = proxy

    /**
     * Returns early while loadDisabled is set, which happens from a successful cache until the
     * next show or error, so no second load starts while a cached ad waits to be shown.
     */
    fun loadAd(activity: Activity?, destroyOnClose: Boolean, listener: IAdRewardVideoListener?) {
        if (loadDisabled) return

        // The proxy is created once and then reused, so a null listener keeps the previous one,
        // while the activity is replaced on every call.
        if (proxy == null) {
            proxy = RewardAdVideoListenerProxy(activity, null)
        }
        if (listener != null) proxy?.setListener(listener)
        proxy?.setActivity(activity)

        // With no activity, no load starts and the proxy receives a context error instead.
        if (activity == null) {
            proxy?.onAdError(
                AdCustomError.ContextError.code,
                AdCustomError.ContextError.errorMsg
            )
            return
        }
        val callback = RewardAdCallback(destroyOnClose)
        System.currentTimeMillis()
        // Keeping the returned holder lets onAdError destroy it and onAdShow hand it to adHolder.
        loadedAd = AdManager.loadGroMoreRewardedAd(activity, callback)
    }

    fun loadAdOnUiThread() {
        activity?.runOnUiThread { loadAdForCurrentActivity() }
    }

    /**
     * Relays every event to the shared proxy; destroyOnClose decides whether a cached ad is shown
     * at once and whether it is destroyed when closed.
     */
    class RewardAdCallback(private val destroyOnClose: Boolean) : IAdRewardVideoListener {
        override fun onVideoCached() {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            instance.getProxy()?.onVideoCached()
            instance.getProxy()?.onAdLoad()
            setLastVideoCacheTime(System.currentTimeMillis())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val cacheText = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + destroyOnClose +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + isRewardPending()
            // For example, destroyOnClose false with no pending reward leaves the ad cached and
            // hidden; if either is true, it shows on the top activity and the pending flag clears.
            val shouldShowImmediately = destroyOnClose || isRewardPending()

            if (shouldShowImmediately) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val adText = "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$loadedAd"
                AdManager.showGroMoreRewardedAd(ActivityUtils.getTopActivity())
                rewardPending = false
            }
            // Blocks new loads until this ad shows or fails, and gives the next error during a
            // show a fresh retry.
            loadDisabled = true
            retryCount = 0
        }

        override fun onAdLoad() {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }

        override fun onVideoComplete() {
            // 播放完成
            if (initialized) {
                ToastUtils2.warmUp()
            }
            instance.getProxy()?.onVideoComplete()
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }

        override fun onRewardVerify(verified: Boolean) {
            instance.getProxy()?.onRewardVerify(verified)
            val verifyText = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + verified + ")"
        }

        override fun onAdShow() {
            setVideoCached(true)
            // Once the ad is visible, the loading dialog and any countdown are no longer needed.
            loadingDialog?.onDialogMiss()

            timer?.cancel()
            timer = null
            if (initialized) {
                val toast = ToastUtils2
                toast.showTopTip(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                toast.showCustomToastOnUi()
            }
            instance.getProxy()?.onAdShow()
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // 存下当前展示的广告
            adHolder = loadedAd
            adShowing = true
            loadDisabled = false
            // Removing the message first keeps only one reload queued; the next ad starts loading
            // 5 s after this one appears.
            handler?.removeMessages(100004)
            handler?.sendEmptyMessageDelayed(100004, 5000L)
        }

        override fun onAdVideoClick() {
            instance.getProxy()?.onAdVideoClick()
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }

        override fun onAdClose() {
            instance.getProxy()?.onAdClose()
            // Without destroyOnClose the shown holder stays in adHolder after closing.
            if (destroyOnClose) {
                adHolder?.destroy()
                adHolder = null
            }
            adShowing = false
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // 延迟触发重新加载
            handler?.removeMessages(100004)
            // A close reschedules the pending reload to run after 200 ms instead of the remaining
            // show delay.
            handler?.sendEmptyMessageDelayed(100004, 200L)
        }

        override fun onAdSkipped() {
            instance.getProxy()?.onAdSkipped()
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }

        override fun onAdError(code: Int, msg: String?) {
            // 释放资源
            loadedAd?.destroy()
            loadedAd = null

            // Loading is re-enabled so a later reload is not ignored.
            loadDisabled = false
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val errorText = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + code + "," + msg +
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // Code -10032 leaves the loading dialog up; every other code dismisses it.
            if (code != -10032) loadingDialog?.onDialogMiss()
            // Errors while no ad is on screen go to the listener; during a show they are
            // swallowed, with one reload retried after 1 s. Example: the first such error moves
            // retryCount from 0 to 1 and schedules a reload, and a second is dropped until a cache
            // resets the count.
            if (!isAdShowing())
                instance.getProxy()?.onAdError(code, msg)
            else if (retryCount < 1) {
                retryCount++
                // 加载广告 delay 1s
                handler?.removeMessages(100004)
                handler?.sendEmptyMessageDelayed(100004, 1_000L)
            }
        }

        override fun onAdStartLoad() {
            instance.getProxy()?.onAdStartLoad()
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }

        override fun onAdStatus(code: Int, obj: Any?) {
            instance.getProxy()?.onAdStatus(code, obj)
            val statusText = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + code + "," + obj + ")"
        }
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }

        var initialized = true

        /**
         * Every callback and timeout reaches the proxy and loadAd through this single instance.
         */
        private val instance = RewardAdManager2()
        fun setVideoCached(cached:Boolean) {

        }

        fun isAdShowing(): Boolean = adShowing
        fun isRewardPending(): Boolean = rewardPending
        var activity: AppCompatActivity? = null

        var proxy: RewardAdVideoListenerProxy? = null

        var retryCount = 0

        private var timer: CountDownTimer? = null
        /**
         * Bound to the looper of the thread that first initialises the companion; without a looper
         * there, the non-null assertion throws.
         */
        private var handler : Handler? = TimeoutHandler(instance)

        class TimeoutHandler(manager: RewardAdManager2) :
            Handler(Looper.myLooper()!!) {
            var managerRef: WeakReference<RewardAdManager2> = WeakReference(manager)
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                // Only message 100004 triggers work, and only while the weak reference is still
                // set.
                if (msg.what == 100004 && managerRef.get() != null) onTimeout(instance)
            }
        }

        private  fun onTimeout(manager: RewardAdManager2) {
            // Reloads go through the stored activity's UI thread and do nothing when no activity
            // is stored.
            manager.loadAdOnUiThread()
        }

        fun setLastVideoCacheTime(timeMillis: Long) {}

        // 最近一次加载返回的广告实例，出错时销毁
        private var loadedAd: MAdHolder? = null

        /**
         * Holds the ad currently or last shown, so onAdClose can destroy it.
         */
        private var adHolder: MAdHolder? = null

        /** Shows the loading dialog on [activity] until the ad shows; the page's destruction lets it go. */
        fun setLoading(activity: AppCompatActivity) {
            this.activity = activity
            activity.lifecycle.addObserver(SetLoadingObserver())
            loadingDialog = RewardLoadingDialog().apply { showAllowingStateLoss(activity.supportFragmentManager, "") }
        }

        fun loadAdForCurrentActivity() {
            // Reloads pass destroyOnClose false and no listener, so they cache silently unless a
            // reward is pending and keep the existing listener.
            instance.loadAd(activity, false, null)
        }


        /**
         * Set by onAdShow and cleared by onAdClose; onAdError reads it to choose between reporting
         * and retrying.
         */
        var adShowing = false
        var rewardPending = false

        var loadingDialog: RewardLoadingDialog? = null
        /**
         * Raised by onVideoCached, cleared by onAdShow and onAdError; loadAd does nothing while it
         * is set.
         */
        var loadDisabled = false
    }
}
