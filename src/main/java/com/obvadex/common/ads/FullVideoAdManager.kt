/*
 * Loads and shows one full-screen video ad through an MAdHolder, passing its events on to a
 * caller-supplied SimpleAdListener. loadAd has to run first: it stores the listener, creates the
 * holder and posts a ten-second timer to the main looper. showAd then shows the ad at once if
 * loading has finished, or marks it as requested so that onAdLoaded shows it. The holder callbacks
 * set the shared flags, and onAdShowed stops the timer and closes the loading dialog that
 * bindActivity opened; if the timer ends first, the listener gets onAdShowFailed with code 101010.
 */
package com.obvadex.common.ads

import android.app.Activity
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.ads.overlay.AdLoaderBase
import app.ads.overlay.StringDecoder
import app.ads.overlay.ToastUtils2
import io.current.organism.ErrorInfo
import io.current.organism.listener.SimpleAdListener
import io.current.organism.model.MAdHolder
import io.current.organism.model.result.AdHolderParams
import java.util.Random

/**
 * 全屏视频广告方案
 */
class FullVideoAdManager : AdLoaderBase() {
    /**
     * Set by the holder's onAdLoaded and onAdFailed callbacks, and read by showAd to choose
     * between showing and reporting failure.
     */
    private var adLoaded = false
    private var adFailed = false
    /**
     * Set by showAd so that a load finishing later still shows the ad from onAdLoaded.
     */
    private var adRequested = false
    /**
     * While true, onAdShowed shows a top tip with adIdPrefix and onVideoFinish calls
     * ToastUtils2.warmUp.
     */
    private var autoShow = true
    private var mAdHolder: MAdHolder? = null
    private val logTag = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    /**
     * Replaced in loadAd only when adId matches one of three values; otherwise it keeps its
     * initial value.
     */
    var adIdPrefix: String =
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        private set
    private var adShowFailed = false
    private var mActivity: AppCompatActivity? = null
    private var qpDialog: RewardLoadingDialog? = null
    private var adShowing = false
    private var adListener: SimpleAdListener? = null

    // 广告展示超时计时
    private var csTimeOut: CountDownTimer? = null
    private var timeOutCount = 0

    /**
     * Counts down 10 000 ms with a tick every 1000 ms, and the finish handler reports a show
     * timeout unless onAdShowed has cancelled the timer.
     */
    private fun startCsCount() {
        csTimeOut = object : CountDownTimer(10 * 1000.toLong(), 1000) {
            override fun onFinish() {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                qpDialog?.onDialogMiss()
                // Reached when no show was seen within ten seconds; the listener then hears of a
                // failed show even though loading may still finish later.
                if (!adShowing) {
                    adListener?.onAdShowFailed(
                        ErrorInfo(
                            101010, StringDecoder.decode(
                                byteArrayOf(),
                                byteArrayOf()
                            )
                        )
                    )
                    csTimeOut = null
                } else {
                    if (timeOutCount < 0) {
                        timeOutCount += 1
                    }
                }
            }

            // Each tick builds values that are then discarded, so the countdown keeps no state.
            override fun onTick(millisUntilFinished: Long) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + millisUntilFinished
            }
        }.also {
            it.start()
        }
    }

    fun setAutoShowFlag(shouldShow: Boolean) {
        autoShow = shouldShow
    }

    override fun release() {
        mAdHolder?.destroy()
        csTimeOut?.cancel()
        csTimeOut = null
    }

    /**
     * Returns early before loadAd has created the holder, so nothing is remembered for a later
     * load.
     */
    override fun showAd(activity: Activity?) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        if (mAdHolder == null) {
            return
        }
        adRequested = true
        // With a null activity no show happens here, but adRequested is already set, so onAdLoaded
        // can still show the ad later.
        if (adLoaded) {
            if (activity != null) {
                mAdHolder?.show(activity)
            }
        } else {
            // A load that has already failed is reported to the listener again instead of being
            // shown.
            if (adFailed) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                adListener?.onAdFailed(
                    (StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    ))
                )
            } else {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                // While loading is still pending, show is tried directly as well as being left to
                // onAdLoaded.
                if (activity != null) {
                    mAdHolder?.show(activity)
                }
            }
        }
    }

    /**
     * Keeps the activity only until ON_DESTROY, when the observer removes itself and drops the
     * reference, then opens a RewardLoadingDialog that onAdShowed, onAdShowFailed or the timeout
     * closes.
     */
    fun bindActivity(activity: AppCompatActivity?) {
        mActivity = activity
        activity?.lifecycle?.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    Lifecycle.Event.ON_DESTROY -> {
                        mActivity?.lifecycle?.removeObserver(this)
                        mActivity = null
                    }

                    else -> {

                    }
                }
            }
        })
        // With a null activity no observer is added and no dialog is created.
        val fm = mActivity?.supportFragmentManager ?: return
        qpDialog = RewardLoadingDialog()
        qpDialog?.showAllowingStateLoss(fm, "")
    }

    override fun loadAd(adId: String, activity: Activity, adListener: SimpleAdListener?, adContainer: ViewGroup?) {
        adId + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        this.adListener = adListener
        if (StringDecoder.decode(byteArrayOf(), byteArrayOf()) == adId || StringDecoder.decode(byteArrayOf(), byteArrayOf()) == adId || StringDecoder.decode(byteArrayOf(), byteArrayOf()) == adId) {
            // nextInt(900) returns 0 to 899, so the number in the prefix runs from 100 + 0 = 100
            // to 100 + 899 = 999, which always gives three digits.
            adIdPrefix = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + (100 + Random().nextInt(900)) + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
        // Posted to the main looper so that the timer's callbacks run on the main thread whatever
        // thread loadAd was called from.
        Handler(Looper.getMainLooper()).post {
            startCsCount()
        }
        val mAdHolderParams = AdHolderParams().also {
            it.adType = 6
            it.isFull = true
        }
        mAdHolder = MAdHolder()
        mAdHolder?.load(activity, adId, mAdHolderParams, object : SimpleAdListener() {
            override fun onAdFailed(msg: String?) {
                super.onAdFailed(msg)
                adFailed = true
                logTag
                adId + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                adListener?.onAdFailed(msg)
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                adLoaded = true
                adListener?.onAdLoaded()
                // Uses the activity given to loadAd, not the one later passed to showAd.
                if (adRequested) {
                    mAdHolder?.show(activity)
                }
            }

            override fun onAdShowFailed(errorInfo: ErrorInfo?) {
                super.onAdShowFailed(errorInfo)
                adShowFailed = true
                logTag
                adId + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + errorInfo?.message
                qpDialog?.onDialogMiss()
                logTag
                adId + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                // errorInfo!! throws if the holder reports a null ErrorInfo, so a non-null error
                // is required here.
                adListener?.onAdShowFailed(
                    ErrorInfo(
                        errorInfo!!.code, errorInfo
                            .message
                    )
                )
            }

            override fun onAdClosed() {
                super.onAdClosed()
                ToastUtils2.warmUp()
                adListener?.onAdClosed()
            }

            override fun onVideoFinish() {
                super.onVideoFinish()
                if (autoShow) {
                    ToastUtils2.warmUp()
                }
            }

            override fun onAdShowed() {
                super.onAdShowed()
                if (autoShow) {
                    ToastUtils2.showTopTipSimple(adIdPrefix)
                }

                logTag
                adId + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                adListener?.onAdShowed()
                // Set before the timer is cancelled, so a finish that still runs takes the branch
                // without a failure report.
                adShowing = true
                qpDialog?.onDialogMiss()
                csTimeOut?.cancel()
                csTimeOut = null
            }
        })
    }
}
