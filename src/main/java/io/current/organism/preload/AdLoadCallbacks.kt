package io.current.organism.preload

import io.current.organism.ErrorInfo
import io.current.organism.listener.IAdListener
import io.current.organism.preload.interstitialfull.IAdInterstitialFullScreenListener
import io.current.organism.preload.rewardvideo.IAdRewardVideoListener

/**
 * MAdHolder 的回调转成激励视频回调；创建即开始加载
 */
class GroMoreRewardedAdLoadCallback(private val listener: IAdRewardVideoListener?) : IAdListener {
    init {
        listener?.onAdStartLoad()
    }

    override fun onAdLoaded() {
        listener?.onAdLoad()
    }

    override fun onRewardVideoCached() {
        listener?.onVideoCached()
    }

    override fun onAdFailed(message: String?) {
        listener?.onAdError(-1, message)
    }

    override fun onAdShowed() {
        listener?.onAdShow()
    }

    override fun onAdShowFailed(errorInfo: ErrorInfo?) {
        listener?.onAdError(errorInfo?.code ?: -1, errorInfo?.message)
    }

    override fun onAdClicked() {
        listener?.onAdVideoClick()
    }

    override fun onAdClosed() {
        listener?.onAdClose()
    }

    override fun onVideoFinish() {
        listener?.onVideoComplete()
    }

    override fun onSkippedVideo() {
        listener?.onAdSkipped()
    }

    override fun onRewardFinish() {
        listener?.onRewardVerify(true)
    }
}

/**
 * MAdHolder 的回调转成插屏回调；创建即开始加载
 */
open class InterstitialFullAdLoadCallback(private val listener: IAdInterstitialFullScreenListener?) : IAdListener {
    init {
        listener?.onAdStartLoad()
    }

    override fun onAdLoaded() {
        listener?.onAdLoad()
    }

    override fun onRewardVideoCached() {
        listener?.onAdCached()
    }

    override fun onAdFailed(message: String?) {
        listener?.onAdError(-1, message)
    }

    override fun onAdShowed() {
        listener?.onAdShow()
    }

    override fun onAdShowFailed(errorInfo: ErrorInfo?) {
        listener?.onAdShowFail(errorInfo?.code ?: -1, errorInfo?.message ?: "")
    }

    override fun onAdClicked() {
        listener?.onAdClicked()
    }

    override fun onAdClosed() {
        listener?.onAdClose()
    }

    override fun onVideoFinish() {
        listener?.onAdComplete()
    }

    override fun onSkippedVideo() {
        listener?.onSkippedVideo()
    }

    override fun onRewardFinish() {
        listener?.onRewardVerify(true)
    }
}

class InterstitialFullAdV2LoadCallback(listener: IAdInterstitialFullScreenListener?) : InterstitialFullAdLoadCallback(listener)

class InterstitialFullAdV3LoadCallback(listener: IAdInterstitialFullScreenListener?) : InterstitialFullAdLoadCallback(listener)
