/*
 * Keeps one full-screen interstitial ad preloaded for the whole process and shows it on request,
 * then loads the next one after each show, close or failure. cacheInterstitialFullAd stores the
 * activity and starts a load on the main thread. The load callbacks in preloadInterstitialFullAd
 * put the holder in mNextPreloadAd, and showInterstitialFullAd moves it to mCurrPreloadAd before
 * it shows it, shows an AdManager-ready ad, or reports an error and reloads. The flags
 * mIsAdCached, mIsAdShowing and mNeedShowWhenAdIsLoading are shared by these paths, and
 * MESSAGE_ID_BACK_UP messages on mHandler start the follow-up reloads through preloadGroMore.
 * Every event for the caller goes through one InterstitialFullAdListenerProxy, whose listener and
 * activity are replaced on each request.
 */
package io.current.organism.preload.interstitialfull

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.ads.overlay.StringDecoder
import io.current.organism.consts.IAdConst
import io.current.organism.model.MAdHolder
import io.current.organism.preload.AdCustomError
import io.current.organism.preload.AdManager
import io.current.organism.preload.PreloadAdState
import io.current.organism.preload.proxy.InterstitialFullAdListenerProxy
import io.current.organism.utils.TimeRender
import java.lang.ref.WeakReference

@SuppressLint("StaticFieldLeak")
object InterstitialFullAdCache {
    /**
     * This is the only message id that handleMessage acts on. Each send first removes any pending
     * copy, so at most one delayed reload is queued at a time.
     */
    private const val MESSAGE_ID_BACK_UP = 100004

    /**
     * This is the holder being shown or about to be shown. It is copied from mNextPreloadAd in
     * showInterstitialFullAd and again in onAdShow.
     */
    var mCurrPreloadAd: MAdHolder? = null
    /**
     * This is the holder returned by the latest load request. It is destroyed and set to null when
     * that load fails.
     */
    var mNextPreloadAd: MAdHolder? = null
    /**
     * Held strongly so that handler-driven reloads have an activity to load with. The ON_DESTROY
     * observer clears it.
     */
    private var mActivity: AppCompatActivity? = null
    /**
     * Set each time a load starts. The Loading branch compares it against PRELOAD_TIME_OUT.
     */
    private var mStartPreloadTime: Long = 0

    //  收到广告数据后的时间
    var mAdLoadTime: Long = 0

    private var mPreAdIdIsBlank = false

    /**
     * The value is in milliseconds, because it is compared with a difference of
     * System.currentTimeMillis() values.
     */
    private const val PRELOAD_TIME_OUT = 15000

    /**
     * True from a successful load until that ad shows. While it is true, preloadInterstitialFullAd
     * returns at once, so repeated cache calls do not start a second load.
     */
    var mIsAdCached = false
    /**
     * Set when a show is requested while a load is still within its timeout. onAdLoad then shows
     * the ad as soon as it arrives and clears the flag.
     */
    var mNeedShowWhenAdIsLoading = false
    var interstitialFullAdListenerProxy: InterstitialFullAdListenerProxy? = null
    /**
     * Limits reloads caused by load errors during a showing ad to one. A successful load resets it
     * to 0.
     */
    var mRetryCount: Int = 0
    private const val MESSAGE_ID = 100003
    /**
     * The handler is built on the looper of the thread that first initializes this object.
     * Looper.myLooper()!! throws if that thread has no looper.
     */
    var mHandler: MyHandler = MyHandler(this)

    /**
     *@description 插屏广告预加载
     *@param activity
     */
    fun cacheInterstitialFullAd(activity: AppCompatActivity) {
        mActivity = activity
        // The observer is added and the first load is started on the main thread, because
        // Lifecycle.addObserver must be called there.
        Handler(Looper.getMainLooper()).post {
            activity.lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.lifecycle.removeObserver(this)
                        // The identity check means a newer activity that has already replaced
                        // mActivity is not cleared when an older one is destroyed.
                        if (mActivity === source) mActivity = null
                    }
                }
            })
            // needShow is false, so this request only caches the ad and does not show it.
            preloadInterstitialFullAd(activity, false, null)
        }
    }

    /**
     * Reloads triggered by the handler use the stored activity. If that activity was destroyed,
     * mActivity is null and nothing is loaded.
     */
    private fun preloadGroMore() {
        mActivity?.runOnUiThread {
            preloadInterstitialFullAd(mActivity, false, null)
        }
    }

    /**
     *@description 插屏全屏回退预加载广告
     *@param activity
     */
    private fun preloadInterstitialFullAd(
        activity: Activity?,
        needShow: Boolean,
        listener: IAdInterstitialFullScreenListener?
    ) {
        // An early return here also skips the listener and activity updates below.
        if (mIsAdCached) {
            return
        }
        if (interstitialFullAdListenerProxy == null) {
            interstitialFullAdListenerProxy = InterstitialFullAdListenerProxy(activity, null)
        }
        if (listener != null) {
            interstitialFullAdListenerProxy?.setListener(listener)
        }
        interstitialFullAdListenerProxy?.setActivity(activity)
        // With no activity, the error goes through the proxy and no load starts, so
        // mStartPreloadTime keeps its old value.
        if (activity == null) {
            interstitialFullAdListenerProxy?.onAdError(
                AdCustomError.ContextError.code, AdCustomError.ContextError.errorMsg
            )
            return
        }
        mStartPreloadTime = System.currentTimeMillis()
        // The callbacks below capture this call's activity and needShow. A later request replaces
        // mNextPreloadAd, but each earlier callback still uses the values it captured.
        mNextPreloadAd =
            AdManager.loadAndShowInterstitialFullAd(activity,
                IAdConst.AD_POS_INTERSTITIAL_IN,
                object : IAdInterstitialFullScreenListener {
                    override fun onAdStartLoad() {
                        interstitialFullAdListenerProxy?.onAdStartLoad()
                        val decode = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    }

                    override fun onAdLoad() {
                        interstitialFullAdListenerProxy?.onAdLoad()
                        var decode = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        decode = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        interstitialFullAdListenerProxy?.onAdCached()
                        mAdLoadTime = System.currentTimeMillis()
                        // needShow is true for reloads requested by the show path, so the ad
                        // appears as soon as it loads. mNeedShowWhenAdIsLoading covers a show
                        // request made while a cache-only load was still running.
                        if (needShow || mNeedShowWhenAdIsLoading) {
                            mNextPreloadAd?.show(activity)
                            mNeedShowWhenAdIsLoading = false
                        }
                        mIsAdCached = true
                        mRetryCount = 0
                    }

                    override fun onAdError(code: Int, errorMsg: String?) {
                        // The holder is dropped so that the next showInterstitialFullAd finds null
                        // and takes the error-and-reload path.
                        mNextPreloadAd?.destroy()
                        mNextPreloadAd = null
                        mIsAdCached = false
                        val decode = StringDecoder.decode(
                            byteArrayOf(), byteArrayOf()
                        )
                        val s = "$decode$code," + "$errorMsg${
                            StringDecoder.decode(
                                byteArrayOf(), byteArrayOf()
                            )
                        }"
                        // When no ad is showing, the failure goes to the caller. While an ad is
                        // showing, the failure is hidden and one reload is scheduled 1000 ms
                        // later. Any further failure before a successful load is dropped.
                        if (!mIsAdShowing) {
                            interstitialFullAdListenerProxy?.onAdError(code, errorMsg)
                        } else {
                            if (mRetryCount >= 1) {
                                return
                            }
                            mRetryCount++
                            mHandler?.removeMessages(MESSAGE_ID_BACK_UP)
                            mHandler?.sendEmptyMessageDelayed(MESSAGE_ID_BACK_UP, 1000)
                        }
                    }

                    override fun onAdStatus(code: Int, any: Any?) {
                        interstitialFullAdListenerProxy?.onAdStatus(code, any)
                        val s = "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$code,$any)"
                    }

                    override fun onAdShow() {
                        interstitialFullAdListenerProxy?.onAdShow()
                        val decode = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        // Clearing mIsAdCached lets the 5000 ms reload go ahead, so a new ad loads
                        // while the current one is on screen.
                        mCurrPreloadAd = mNextPreloadAd
                        mIsAdShowing = true
                        mIsAdCached = false
                        mHandler?.removeMessages(MESSAGE_ID_BACK_UP)
                        mHandler?.sendEmptyMessageDelayed(MESSAGE_ID_BACK_UP, 5000)
                    }

                    override fun onAdShowFail(errCode: Int, errMsg: String) {
                        interstitialFullAdListenerProxy?.onAdShowFail(errCode, errMsg)
                    }

                    override fun onAdVideoError(errCode: Int, errMsg: String) {
                        interstitialFullAdListenerProxy?.onAdVideoError(errCode, errMsg)
                    }

                    // Left empty because onAdLoad already forwards onAdCached to the proxy.
                    override fun onAdCached() {

                    }

                    override fun onRewardVerify(result: Boolean) {
                        interstitialFullAdListenerProxy?.onRewardVerify(result)
                        val s = "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$result)"
                    }

                    override fun onSkippedVideo() {
                        interstitialFullAdListenerProxy?.onSkippedVideo()
                        val decode = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    }

                    override fun onAdComplete() {
                        interstitialFullAdListenerProxy?.onAdComplete()
                        val decode = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    }

                    override fun onAdClicked() {
                        interstitialFullAdListenerProxy?.onAdClicked()
                        val decode = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    }

                    override fun onAdClose() {
                        interstitialFullAdListenerProxy?.onAdClose()
                        // The current holder is destroyed here only for loads made to be shown at
                        // once. Cache-only loads leave it in place.
                        if (needShow) {
                            mCurrPreloadAd?.destroy()
                            mCurrPreloadAd = null
                        }
                        mIsAdShowing = false
                        val decode = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        // 短暂延迟后预加载下一个广告
                        mHandler?.removeMessages(MESSAGE_ID_BACK_UP)
                        // A close within 5000 ms of showing replaces the pending reload with one
                        // 200 ms away.
                        mHandler?.sendEmptyMessageDelayed(MESSAGE_ID_BACK_UP, 200)
                    }
                })
    }

    /**
     * True from onAdShow until onAdClose. It decides whether load errors reach the caller or
     * become a silent retry.
     */
    var mIsAdShowing: Boolean = false

    /**
     * Called only when mCurrPreloadAd is non-null. The checks run in order: expiry of a loaded ad,
     * then AdManager's ready check, then the holder's load state.
     */
    private fun showPreLoadInterstitialFullAd(
        activity: Activity?, listener: IAdInterstitialFullScreenListener?
    ) {
        // True when mAdLoadTime is older than AD_NO_SHOWTIME_OUT, as judged by
        // TimeRender.isOverspedMin.
        val cachedTime = TimeRender.isOverspedMin(mAdLoadTime, AdManager.AD_NO_SHOWTIME_OUT)
        var decode: String
        TimeRender.isOverspedMin(mStartPreloadTime, AdManager.AD_REQUEST_TIME_OUT)
        // mAdLoadTime > 0 excludes the case where no load has ever succeeded.
        if (mAdLoadTime > 0 && cachedTime) {
            interstitialFullAdListenerProxy?.onAdError(
                AdCustomError.PreloadShowTimesError.code,
                AdCustomError.PreloadShowTimesError.errorMsg
            )
            // mIsAdCached is cleared first, otherwise the reload below would return at once.
            mIsAdCached = false
            mCurrPreloadAd?.destroy()
            // 再次预加载
            preloadInterstitialFullAd(activity, true, listener)
        } else if (AdManager.isGroMoreInterstitialFullAdReady()) {
            decode = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            if (activity != null) {
                AdManager.showGroMoreInterstitialFullAd(activity)
            } else {
                interstitialFullAdListenerProxy?.onAdError(AdCustomError.ContextError.code, AdCustomError.ContextError.errorMsg)
            }
        } else if (mCurrPreloadAd != null) {
            when (mCurrPreloadAd?.loadState) {
                PreloadAdState.Success -> {
                    //show
                    if (activity != null && !activity.isFinishing) {
                        mCurrPreloadAd?.show(activity)
                    }
                }
                PreloadAdState.Loading -> {
                    // Example: a show request 16000 ms after the load began gives 16000 >= 15000,
                    // so the load is abandoned and a new one is requested. At 9000 ms the request
                    // instead waits for onAdLoad.
                    if ((System.currentTimeMillis() - mStartPreloadTime) >= PRELOAD_TIME_OUT) {
                        interstitialFullAdListenerProxy?.onAdError(
                            AdCustomError.PreloadTimesError.code,
                            AdCustomError.PreloadTimesError.errorMsg
                        )
                        mCurrPreloadAd?.destroy()
                        preloadInterstitialFullAd(activity, true, listener)
                    } else {
                        mNeedShowWhenAdIsLoading = true
                    }
                }
                else -> {
                    // Any state other than Success or Loading is reported as a status error, and a
                    // fresh load is requested for immediate show.
                    interstitialFullAdListenerProxy?.onAdError(
                        AdCustomError.PreloadAdStatusError.code,
                        AdCustomError.PreloadAdStatusError.errorMsg
                    )
                    mCurrPreloadAd?.destroy()
                    preloadInterstitialFullAd(activity, true, listener)
                }
            }
        }
    }

    /**
     * The listener is replaced on every call, even when it is null, so only the latest caller
     * receives events.
     */
    fun showInterstitialFullAd(
        activity: Activity?, listener: IAdInterstitialFullScreenListener?
    ) {
        if (interstitialFullAdListenerProxy == null) {
            interstitialFullAdListenerProxy = InterstitialFullAdListenerProxy(activity, null)
        }
        interstitialFullAdListenerProxy?.setActivity(activity)
        interstitialFullAdListenerProxy?.setListener(listener)
        // mCurrPreloadAd is null when no load was ever made or when the last load failed.
        mCurrPreloadAd = mNextPreloadAd
        if (mCurrPreloadAd == null) {
            if (AdManager.isGroMoreInterstitialFullAdReady()) {
                if (activity != null) {
                    val decode = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    AdManager.showGroMoreInterstitialFullAd(activity)
                }
            } else {
                interstitialFullAdListenerProxy?.onAdError(
                    AdCustomError.PreloadAdStatusError.code,
                    AdCustomError.PreloadAdStatusError.errorMsg
                )
                // needShow is true, so the replacement ad shows as soon as it loads.
                preloadInterstitialFullAd(activity, true, listener)
            }
        } else {
            showPreLoadInterstitialFullAd(activity, listener)
        }
        mPreAdIdIsBlank = false
    }

    /**
     * Only MESSAGE_ID_BACK_UP is handled, and each one becomes a call to preloadGroMore. The
     * object is held only through a WeakReference.
     */
    class MyHandler(context: InterstitialFullAdCache) : Handler(Looper.myLooper()!!) {
        private var reference: WeakReference<InterstitialFullAdCache>? = null

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == MESSAGE_ID_BACK_UP && reference?.get() != null) {
                preloadGroMore()
            }
        }

        init {
            reference = WeakReference(context)
        }
    }
}
