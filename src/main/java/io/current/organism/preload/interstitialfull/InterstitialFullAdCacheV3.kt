/*
 * Keeps one interstitial full-screen ad loaded ahead of time in a process-wide singleton, then
 * shows it or falls back to a reload when the caller asks. cacheInterstitialFullAd starts the
 * first load, and each load's listener forwards every event to a shared proxy while updating the
 * cached and showing flags. After an ad shows, closes or fails while showing, a delayed handler
 * message starts the next preload. mNextPreloadAd holds the ad being loaded;
 * showInterstitialFullAd copies it into mCurrPreloadAd before deciding whether to show it, wait
 * for it or reload.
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

import io.current.organism.consts.IAdConst
import io.current.organism.model.MAdHolder
import io.current.organism.preload.AdCustomError
import io.current.organism.preload.AdManager
import io.current.organism.preload.PreloadAdState
import io.current.organism.preload.proxy.InterstitialFullAdListenerProxy
import io.current.organism.utils.TimeRender

import java.lang.ref.WeakReference

import app.ads.overlay.StringDecoder

@SuppressLint("StaticFieldLeak")
object InterstitialFullAdCacheV3 {
    /**
     * mCurrPreloadAd is the ad being shown or about to be shown. It is copied from mNextPreloadAd
     * at show time and in onAdShow, so both fields often point to the same holder.
     */
    var mCurrPreloadAd: MAdHolder? = null
    var mNextPreloadAd: MAdHolder? = null

    var interstitialFullAdListenerProxy: InterstitialFullAdListenerProxy? = null

    /**
     * Counts background retries after a load error while an ad is on screen. Only a successful
     * load resets it, so at most one such retry happens between successes.
     */
    var mRetryCount = 0

    var mAdLoadTime = 0L

    var mIsAdCached = false
    var mIsAdShowing = false

    /**
     * Set when a show is requested while the ad is still loading. onAdLoad then shows the ad as
     * soon as it arrives and clears the flag.
     */
    var mNeedShowWhenAdIsLoading = false
    private var mActivity: AppCompatActivity? = null
    private var mPreAdIdIsBlank = false

    private var mStartPreloadTime = 0L

    /**
     * Milliseconds, compared against System.currentTimeMillis() differences in the Loading branch.
     */
    private const val PRELOAD_TIME_OUT = 15 * 1000

    private const val MESSAGE_ID = 100003
    private const val MESSAGE_ID_BACK_UP = 100004

    /**
     * The handler binds to the looper of the thread that first touches this object. The !! throws
     * if that thread has no looper.
     */
    var mHandler: MyHandler? = MyHandler(this)

    // Preloads the next ad when the backup message fires.
    class MyHandler(context: InterstitialFullAdCacheV3) : Handler(Looper.myLooper()!!) {
        private val reference = WeakReference(context)

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Only the backup message triggers work. The preload itself runs through mActivity, so
            // nothing happens once that activity has been destroyed and cleared.
            if (msg.what == MESSAGE_ID_BACK_UP) {
                if (reference.get() != null) {
                    preloadGroMore()
                }
            }
        }
    }

    private fun preloadGroMore() {
        // With a null mActivity the safe call skips the preload entirely, so no retry is queued
        // either.
        mActivity?.runOnUiThread {
            preloadInterstitialFullAd(mActivity, false, null)
        }
    }

    fun cacheInterstitialFullAd(activity: AppCompatActivity) {
        mActivity = activity
        // Posting to the main looper keeps the lifecycle observer registration on the main thread.
        // The observer drops the stored activity on ON_DESTROY so the singleton stops pointing at
        // a dead screen.
        Handler(Looper.getMainLooper()).post {
            mActivity?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        mActivity?.lifecycle?.removeObserver(this)
                        mActivity = null
                    }
                }
            })
            preloadInterstitialFullAd(activity, false, null)
        }
    }

    private fun preloadInterstitialFullAd(
        activity: Activity?,
        needShow: Boolean = false,
        listener: IAdInterstitialFullScreenListener? = null
    ) {
        // A loaded, unshown ad blocks new loads. Callers that want a fresh ad must clear
        // mIsAdCached first, as the expiry path in showPreLoadInterstitialFullAd does.
        if (mIsAdCached) {
            return
        }

        if (interstitialFullAdListenerProxy == null) {
            interstitialFullAdListenerProxy = InterstitialFullAdListenerProxy(activity, null)
        }

        // A null listener keeps whatever listener the proxy already has, so background preloads
        // don't drop the caller's listener.
        if (listener != null) {
            interstitialFullAdListenerProxy?.listener = listener
        }

        interstitialFullAdListenerProxy?.activity = activity


        // Without an activity the load can't start. The proxy receives ContextError, and
        // mNextPreloadAd keeps its previous value.
        if (activity == null) {
            AdCustomError.ContextError.let {
                interstitialFullAdListenerProxy?.onAdError(it.code, it.errorMsg)
            }
            return
        }

        val adInterstitialFullAdListener = object : IAdInterstitialFullScreenListener {
            override fun onAdStartLoad() {
                interstitialFullAdListenerProxy?.onAdStartLoad()
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }

            override fun onAdLoad() {
                interstitialFullAdListenerProxy?.onAdLoad()
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                interstitialFullAdListenerProxy?.onAdCached()
                mAdLoadTime = System.currentTimeMillis()

                // needShow is true only for reloads triggered by a show request, so those ads
                // display as soon as they load.
                if (needShow || mNeedShowWhenAdIsLoading) {
                    mNextPreloadAd?.show(activity)
                    mNeedShowWhenAdIsLoading = false
                }

                mIsAdCached = true
                mRetryCount = 0
            }

            override fun onAdCached() {
            }

            // While no ad is on screen, the error goes to the caller. While one is showing, a
            // retry is scheduled instead. For example, the first error gives 0 < 1, so the count
            // becomes 1 and a preload runs after 1000 ms; a second error finds 1 and does nothing.
            override fun onAdError(code: Int, msg: String?) {
                mNextPreloadAd?.destroy()
                mNextPreloadAd = null
                mIsAdCached = false
                val result = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + code + "," + msg +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())

                if (!mIsAdShowing) {
                    interstitialFullAdListenerProxy?.onAdError(code, msg)
                } else {
                    if (mRetryCount < 1) {
                        mRetryCount++
                        mHandler?.removeMessages(MESSAGE_ID_BACK_UP)
                        mHandler?.sendEmptyMessageDelayed(MESSAGE_ID_BACK_UP, 1000)
                    }
                }
            }

            override fun onAdComplete() {
                interstitialFullAdListenerProxy?.onAdComplete()
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }

            override fun onAdShow() {
                interstitialFullAdListenerProxy?.onAdShow()
                StringDecoder.decode(byteArrayOf(), byteArrayOf())

                // The shown ad becomes current, and the cached flag clears, so the preload
                // scheduled 5 s later is not blocked by the early return.
                mCurrPreloadAd = mNextPreloadAd

                mIsAdShowing = true
                mIsAdCached = false

                mHandler?.removeMessages(MESSAGE_ID_BACK_UP)
                mHandler?.sendEmptyMessageDelayed(MESSAGE_ID_BACK_UP, 5 * 1000)
            }

            override fun onAdClose() {
                interstitialFullAdListenerProxy?.onAdClose()

                // Only ads loaded for an immediate show are destroyed here. A preloaded ad's
                // holder is left as is when it closes.
                if (needShow) {
                    mCurrPreloadAd?.destroy()
                    mCurrPreloadAd = null
                }
                mIsAdShowing = false
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                // Removing first keeps at most one backup message pending. The 200 ms preload
                // after close replaces the one queued at show.
                mHandler?.removeMessages(MESSAGE_ID_BACK_UP)
                mHandler?.sendEmptyMessageDelayed(MESSAGE_ID_BACK_UP, 200)
            }

            override fun onAdShowFail(code: Int, msg: String) {
                interstitialFullAdListenerProxy?.onAdShowFail(code, msg)
            }

            override fun onAdClicked() {
                interstitialFullAdListenerProxy?.onAdClicked()
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }

            override fun onAdStatus(type: Int, any: Any?) {
                interstitialFullAdListenerProxy?.onAdStatus(type, any)
                val result = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + type + "," + any + ")"
            }

            override fun onRewardVerify(rewardVerify: Boolean) {
                interstitialFullAdListenerProxy?.onRewardVerify(rewardVerify)
                val result = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + rewardVerify + ")"
            }

            override fun onSkippedVideo() {
                interstitialFullAdListenerProxy?.onSkippedVideo()
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }

            override fun onAdVideoError(code: Int, msg: String) {
                interstitialFullAdListenerProxy?.onAdVideoError(code, msg)
            }

        }

        // The start time feeds the 15 s Loading timeout in showPreLoadInterstitialFullAd.
        mStartPreloadTime = System.currentTimeMillis()
        mNextPreloadAd =
            AdManager.loadAndShowInterstitialFullAdV3(
                activity,
                IAdConst.AD_POS_VIDEO_IN,
                adInterstitialFullAdListener
            )
    }

    private fun showPreLoadInterstitialFullAd(
        activity: Activity?,
        listener: IAdInterstitialFullScreenListener? = null
    ) {
        // mAdLoadTime is 0 until the first load succeeds, so the expiry check below only applies
        // after a real load.
        val isOverTime = TimeRender.isOverspedMin(mAdLoadTime, AdManager.AD_NO_SHOWTIME_OUT)
        val isOverTime2 = TimeRender.isOverspedMin(mStartPreloadTime, AdManager.AD_REQUEST_TIME_OUT)
        fun reLoad() {
            preloadInterstitialFullAd(activity, true, listener)
        }

        if (mAdLoadTime > 0 && isOverTime) {
            AdCustomError.PreloadShowTimesError.let {
                interstitialFullAdListenerProxy?.onAdError(it.code, it.errorMsg)
            }
            // Clearing the cached flag is required before reLoad; otherwise
            // preloadInterstitialFullAd would return at once without loading.
            mIsAdCached = false
            mCurrPreloadAd?.destroy()
            reLoad()
            return
        }

        // When AdManager reports its V3 interstitial ready, the ad is shown through AdManager and
        // mCurrPreloadAd's state is not checked.
        val useGroMoreInterstitialFullAd = AdManager.isGroMoreInterstitialFullAdReadyV3()

        if (useGroMoreInterstitialFullAd) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            if (activity != null) {
                AdManager.showGroMoreInterstitialFullAdV3(activity)
            } else {
                AdCustomError.ContextError.let {
                    interstitialFullAdListenerProxy?.onAdError(it.code, it.errorMsg)
                }
            }
        } else {

            mCurrPreloadAd?.let {
                when (it.loadState) {
                    PreloadAdState.Success -> {
                        // A finishing activity can't host the ad, so the request is dropped
                        // without an error callback.
                        if (activity == null || activity.isFinishing) {
                            return
                        }

                        it.show(activity)
                    }
                    PreloadAdState.Loading -> {
                        // For example, a load started at t and a show requested at t + 16000 gives
                        // 16000 >= 15000, so the load is abandoned and restarted with needShow
                        // set.
                        if (System.currentTimeMillis() - mStartPreloadTime >= PRELOAD_TIME_OUT) {
                            AdCustomError.PreloadTimesError.let {
                                interstitialFullAdListenerProxy?.onAdError(it.code, it.errorMsg)
                            }
                            mCurrPreloadAd?.destroy()
                            reLoad()
                            return
                        }
                        // The load is still within its time limit, so the show is deferred to
                        // onAdLoad.
                        mNeedShowWhenAdIsLoading = true
                    }
                    else -> {
                        // Any other load state reports an error and starts a reload that shows as
                        // soon as it loads.
                        AdCustomError.PreloadAdStatusError.let {
                            interstitialFullAdListenerProxy?.onAdError(it.code, it.errorMsg)
                        }
                        mCurrPreloadAd?.destroy()
                        reLoad()
                        return
                    }
                }
            }
        }
    }

    fun showInterstitialFullAd(activity: Activity?, listener: IAdInterstitialFullScreenListener?) {
        if (interstitialFullAdListenerProxy == null) {
            interstitialFullAdListenerProxy = InterstitialFullAdListenerProxy(activity, null)
        }
        interstitialFullAdListenerProxy?.activity = activity
        // Unlike the preload path, a null listener here replaces the proxy's current listener.
        interstitialFullAdListenerProxy?.listener = listener


        // Picks up whatever the last preload produced, including an ad still loading or one that
        // failed.
        mCurrPreloadAd = mNextPreloadAd

        mCurrPreloadAd?.let {
            showPreLoadInterstitialFullAd(activity, listener)
        } ?: run {
            val useGroMoreInterstitialFullAd = AdManager.isGroMoreInterstitialFullAdReadyV3()
            if (useGroMoreInterstitialFullAd) {
                if (activity != null) {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    AdManager.showGroMoreInterstitialFullAdV3(activity)
                }
            } else {
                AdCustomError.PreloadAdStatusError.let {
                    interstitialFullAdListenerProxy?.onAdError(it.code, it.errorMsg)
                }
                // needShow is true, so this load displays its ad on arrival.
                preloadInterstitialFullAd(activity, true, listener)
            }
        }
        mPreAdIdIsBlank = false
    }
}
