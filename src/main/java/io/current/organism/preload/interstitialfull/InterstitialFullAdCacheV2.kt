/*
 * Keeps a single interstitial full-screen ad preloaded and shows it on demand, forwarding every ad
 * callback to one shared listener proxy. cacheInterstitialFullAd starts the first preload, and
 * showInterstitialFullAd either shows the preloaded holder, shows an ad AdManager reports ready,
 * or starts a new load that shows itself once loaded. Shared flags (cached, showing, pending show)
 * and two holders (next and current) carry state between the load callbacks and the show path.
 * After an ad shows, closes or fails while showing, a delayed handler message triggers another
 * preload so a fresh ad is usually waiting.
 */
package io.current.organism.preload.interstitialfull

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.Message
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

/**
 * Singleton that holds an Activity in a static field; the lifecycle observer added in
 * cacheInterstitialFullAd clears it when that activity is destroyed.
 */
@SuppressLint("StaticFieldLeak")
object InterstitialFullAdCacheV2 {

    /**
     * preload overtime
     */
    private const val PRELOAD_TIME_OUT = 15 * 1000

    /**
     * 联盟广告超时通知消息
     */
    private const val MESSAGE_ID = 0x186A3

    /**
     * 联盟全屏广告失败重新加载
     */
    private const val MESSAGE_ID_BACK_UP = 0x186A4

    /**
     * Context used by handler-triggered reloads; null after the tracked activity is destroyed.
     */
    @JvmStatic
    private var mActivity: AppCompatActivity? = null

    /**
     * 联盟掉单重试
     */
    @JvmStatic
    private var mRetryCount: Int = 0

    /**
     * 预加载广告的开始加载时间
     */
    @JvmStatic
    private var mStartPreloadTime = 0L

    /**
     * preload ad load complete time
     */
    @JvmStatic
    private var mAdLoadTime = 0L

    /**
     * 是否是预加载id为空
     */
    @JvmStatic
    private var mPreAdIdIsBlank = false

    /**
     * Created during object initialization, so it is bound to the looper of whichever thread first
     * touches this object.
     */
    @JvmStatic
    private var mHandler: MyHandler? = MyHandler(this)

    /**
     * the ad is showing
     */
    @JvmStatic
    private var mIsAdShowing = false

    /**
     * this ad is already cached in memory
     */
    @JvmStatic
    private var mIsAdCached: Boolean = false

    /**
     * when is loading ad then need show
     */
    @JvmStatic
    private var mNeedShowWhenAdIsLoading = false

    /**
     * preload ad object
     */
    @JvmStatic
    private var mCurrPreloadAd: MAdHolder? = null

    /**
     * preload ad object
     */
    @JvmStatic
    private var mNextPreloadAd: MAdHolder? = null

    /**
     * Front desk ad monitoring
     */
    var interstitialFullAdListenerProxy: InterstitialFullAdListenerProxy? = null

    /**
     * Records the activity, then on the main thread registers a destroy observer and starts a
     * silent preload (needShow false).
     */
    fun cacheInterstitialFullAd(activity: AppCompatActivity) {
        mActivity = activity
        // Lifecycle observers must be added on the main thread, and posting keeps the preload
        // ordered after registration.
        Handler(Looper.getMainLooper()).post {
            activity.lifecycle.addObserver(
                object : LifecycleEventObserver {

                    override fun onStateChanged(
                        source: LifecycleOwner,
                        event: Lifecycle.Event
                    ) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            source.lifecycle.removeObserver(this)
                            // Only clears the field if it still points at this activity, so a
                            // newer activity stored by a later call survives.
                            if (mActivity === source) mActivity = null
                        }
                    }
                }
            )
            // 发起预加载
            preloadInterstitialFullAd(activity = activity, needShow = false, null)
        }
    }

    /*****************************************************************************
     * 【所有广告的加载】
     *****************************************************************************/
    /**
     * preload the interstitial ad on the UI thread
     */
    private fun preloadGroMore() {
        // If mActivity is already null nothing is scheduled; if it becomes null before the block
        // runs, the preload reports a context error.
        mActivity?.runOnUiThread { preloadInterstitialFullAd(mActivity, false, null) }
    }


    /**
     * 加载插页广告
     */
    private fun preloadInterstitialFullAd(
        activity: Activity?,
        needShow: Boolean,
        listener: IAdInterstitialFullScreenListener?
    ) {
        //如果已经加载完，则直接退出
        if (mIsAdCached) {
            return
        }
        // The proxy is created lazily with no listener; passing a null listener here keeps
        // whichever listener was set before.
        if (null == interstitialFullAdListenerProxy) {
            interstitialFullAdListenerProxy = InterstitialFullAdListenerProxy(activity, null)
        }
        if (listener != null) {
            interstitialFullAdListenerProxy?.setListener(listener)
        }
        interstitialFullAdListenerProxy?.activity = activity
        //上下文错误
        if (activity == null) {
            // Reports the failure through the proxy before any request is made.
            interstitialFullAdListenerProxy?.onAdError(
                AdCustomError.ContextError.code,
                AdCustomError.ContextError.errorMsg
            )
            return
        }

        val adInterstitialFullAdListener: IAdInterstitialFullScreenListener = object : IAdInterstitialFullScreenListener {
            override fun onAdClicked() {
                interstitialFullAdListenerProxy?.onAdClicked()
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }

            override fun onAdClose() {
                interstitialFullAdListenerProxy?.onAdClose()
                // Only loads started from a show request destroy the shown holder on close; a
                // silent preload leaves it alone.
                if (needShow) {
                    mCurrPreloadAd?.destroy()
                    mCurrPreloadAd = null
                }
                mIsAdShowing = false
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                mHandler?.removeMessages(MESSAGE_ID_BACK_UP)
                // Replaces any pending reload message with one 200 ms out, so a new ad is
                // preloaded shortly after the close.
                mHandler?.sendEmptyMessageDelayed(MESSAGE_ID_BACK_UP, 200)
            }

            override fun onAdComplete() {
                interstitialFullAdListenerProxy?.onAdComplete()
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }

            override fun onAdError(code: Int, errorMsg: String?) {
                mNextPreloadAd?.destroy()
                mNextPreloadAd = null
                mIsAdCached = false
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + "$code,$errorMsg" + StringDecoder.decode(byteArrayOf(), byteArrayOf())

                // Errors outside a showing ad go to the listener; errors while one is showing are
                // handled with a single delayed retry instead.
                if(!mIsAdShowing){
                    interstitialFullAdListenerProxy?.onAdError(code, errorMsg)
                }else{
                    // Example: the first error during a show sees 0, raises it to 1 and schedules
                    // a reload in 1 s; a second error before any successful load sees 1 and is
                    // dropped.
                    if(mRetryCount >= 1){
                        return
                    }
                    mRetryCount++
                    mHandler?.removeMessages(MESSAGE_ID_BACK_UP)
                    mHandler?.sendEmptyMessageDelayed(MESSAGE_ID_BACK_UP, 1000)
                }
            }

            override fun onAdLoad() {
                interstitialFullAdListenerProxy?.onAdLoad()
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                interstitialFullAdListenerProxy?.onAdCached()
                mAdLoadTime = System.currentTimeMillis()
                //广告加载完之后，需要展示，则直接展示广告
                if (needShow || mNeedShowWhenAdIsLoading) {
                    mNextPreloadAd?.show(activity)
                    mNeedShowWhenAdIsLoading = false
                }
                // Marked cached only after the optional show, so an immediate show does not block
                // the reload that onAdShow schedules.
                mIsAdCached = true
                mRetryCount = 0
            }

            override fun onAdCached() {

            }

            override fun onAdShow() {
                interstitialFullAdListenerProxy?.onAdShow()
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                mCurrPreloadAd = mNextPreloadAd
                mIsAdShowing = true
                // Clearing the cached flag lets the reload scheduled 5 s later get past the early
                // return in preloadInterstitialFullAd.
                mIsAdCached = false
                mHandler?.removeMessages(MESSAGE_ID_BACK_UP)
                mHandler?.sendEmptyMessageDelayed(MESSAGE_ID_BACK_UP,5 * 1000)
            }

            override fun onAdShowFail(errCode: Int, errMsg: String) {
                interstitialFullAdListenerProxy?.onAdShowFail(errCode,errMsg)
            }

            override fun onAdStartLoad() {
                interstitialFullAdListenerProxy?.onAdStartLoad()
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }

            override fun onAdStatus(code: Int, any: Any?) {
                interstitialFullAdListenerProxy?.onAdStatus(code,any)
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + "$code,$any)"
            }

            override fun onAdVideoError(errCode: Int, errMsg: String) {
                interstitialFullAdListenerProxy?.onAdVideoError(errCode,errMsg)
            }

            override fun onRewardVerify(result: Boolean) {
                interstitialFullAdListenerProxy?.onRewardVerify(result)
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + "$result)"
            }

            override fun onSkippedVideo() {
                interstitialFullAdListenerProxy?.onSkippedVideo()
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
        }
        mStartPreloadTime = System.currentTimeMillis()
        // The returned holder becomes the next ad; the callbacks above act on whichever holder
        // mNextPreloadAd holds when they fire.
        mNextPreloadAd = AdManager.loadAndShowInterstitialFullAdV2(activity, IAdConst.AD_POS_SPLASH_TWO, adInterstitialFullAdListener)
    }


    /**
     * 展示预加载插页广告
     */
    private fun showPreLoadInterstitialFullAd(activity: Activity?, listener: IAdInterstitialFullScreenListener?) {
        // 是否需要重新加载
        val isReload = TimeRender.isOverspedMin(mAdLoadTime, AdManager.AD_NO_SHOWTIME_OUT)
        // 该预加载广告是否超过1分钟时间
        val isPreloadTimeOut = TimeRender.isOverspedMin(mStartPreloadTime, AdManager.AD_REQUEST_TIME_OUT)

        // Branches are tried in order: an ad that has waited too long since loading is reloaded
        // first, then an ad AdManager reports ready is shown, then the holder's own load state
        // decides.
        when {
            ((mAdLoadTime > 0 && isReload)) -> {
                //超过每次缓存时间，需要重新加载
                interstitialFullAdListenerProxy?.onAdError(
                    AdCustomError.PreloadShowTimesError.code,
                    AdCustomError.PreloadShowTimesError.errorMsg
                )
                // Cleared before reloading because preloadInterstitialFullAd returns early while
                // the cached flag is set.
                mIsAdCached = false
                mCurrPreloadAd?.destroy()
                preloadInterstitialFullAd(activity, needShow = true, listener)
            }
            AdManager.isGroMoreInterstitialFullAdReadyV2() -> {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                if (activity != null) {
                    AdManager.showGroMoreInterstitialFullAdV2(activity)
                } else {
                    interstitialFullAdListenerProxy?.onAdError(AdCustomError.ContextError.code, AdCustomError.ContextError.errorMsg)
                }
            }
            mCurrPreloadAd != null -> {
                //判断当前广告状态
                when (mCurrPreloadAd!!.loadState) {
                    PreloadAdState.Success -> {
                        //加载成功，直接展示
                        if (activity != null && !activity.isFinishing) {
                            mCurrPreloadAd!!.show(activity)
                        }
                    }
                    PreloadAdState.Loading -> {
                        //正在加载, 判断加载时间是否超时
                        val loadTime = System.currentTimeMillis() - mStartPreloadTime
                        // Example: a load started 9 s ago gives 9000 < 15000, so the show is
                        // deferred to onAdLoad; at 15 s or later the holder is destroyed and
                        // reloaded.
                        val isTimeOut = loadTime >= PRELOAD_TIME_OUT
                        if (isTimeOut) { //加载超时，重新加载
                            interstitialFullAdListenerProxy?.onAdError(
                                AdCustomError.PreloadTimesError.code,
                                AdCustomError.PreloadTimesError.errorMsg
                            )
                            mCurrPreloadAd?.destroy()
                            preloadInterstitialFullAd(activity, needShow = true, listener)
                        } else { //加载未超时，继续等待广告加载成功
                            mNeedShowWhenAdIsLoading = true
                        }
                    }
                    else -> { //其他情况，统一重新加载
                        interstitialFullAdListenerProxy?.onAdError(
                            AdCustomError.PreloadAdStatusError.code,
                            AdCustomError.PreloadAdStatusError.errorMsg
                        )
                        mCurrPreloadAd?.destroy()
                        preloadInterstitialFullAd(activity, needShow = true, listener)
                    }
                }
            }
        }
    }

    /**
     * 展示插页广告的入口，判断广告的预加载情况，决定下一步的动作
     */
    fun showInterstitialFullAd(activity: Activity?, listener: IAdInterstitialFullScreenListener?) {
        //没有初始化adListenerProxy
        if (interstitialFullAdListenerProxy == null) {
            interstitialFullAdListenerProxy = InterstitialFullAdListenerProxy(activity, null)
        }
        // Each show call replaces the proxy's activity and listener, including with null values.
        interstitialFullAdListenerProxy?.activity = activity
        interstitialFullAdListenerProxy?.setListener(listener)

        // The most recent load result becomes the ad to show, whatever state it is in.
        mCurrPreloadAd = mNextPreloadAd
        if (mCurrPreloadAd == null) {
            // With no holder, an ad AdManager reports ready is shown directly; if activity is null
            // nothing is shown and no error is reported.
            if (AdManager.isGroMoreInterstitialFullAdReadyV2()) {
                if (activity != null) {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    AdManager.showGroMoreInterstitialFullAdV2(activity)
                }
            } else {
                interstitialFullAdListenerProxy?.onAdError(AdCustomError.PreloadAdStatusError.code, AdCustomError.PreloadAdStatusError.errorMsg)
                // After reporting the error, starts a load with needShow set so the ad shows as
                // soon as it arrives.
                preloadInterstitialFullAd(activity, true, listener)
            }
        } else {
            showPreLoadInterstitialFullAd(activity, listener)
        }
        mPreAdIdIsBlank = false
    }



    /**
     * Looper.myLooper() is null on a thread without a looper, and the non-null assertion then
     * throws during object initialization.
     */
    class MyHandler(context: InterstitialFullAdCacheV2?) : Handler(Looper.myLooper()!!) {
        private var reference: WeakReference<InterstitialFullAdCacheV2>? = null

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Only the reload message is acted on; it always preloads silently through the stored
            // activity.
            if (msg.what == MESSAGE_ID_BACK_UP) {
                if (reference?.get() != null) {
                    preloadGroMore()
                }
            }
        }

        init {
            reference = WeakReference(context)
        }
    }

}
