/*
 * Shows a launch-screen ad inside a RelativeLayout that inflates its own binding, loads an ad
 * through MAdHolder into the binding's ad container, and runs a progress bar animation that acts
 * as a load timeout. loadAd or loadAndShowAd starts the flow, and the listener callbacks and the
 * animation's end move adState through its codes while reporting events through UmStaticsUtils.
 * When showPendingAd is set, a load failure, a show failure or a timeout calls dismiss, and a
 * close always does. dismiss stops the progress animation, runs block at most once and destroys
 * the ad holder.
 */
package ru.brideto.amorphous.wifi.launch.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout

import io.current.organism.ErrorInfo
import io.current.organism.listener.SimpleAdListener
import io.current.organism.model.MAdHolder
import io.current.organism.model.result.AdHolderParams

import app.ads.overlay.StringDecoder
import app.ads.overlay.AnimatorScaleHelper

import ru.brideto.amorphous.wifi.databinding.ViewLaunchAdBinding
import ru.brideto.amorphous.wifi.launch.LaunchActivity

import garranor.osrket.scription.UmStaticsUtils

class LaunchAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    companion object {
        init {
            // Runs StringDecoder.decode once, when the companion object is first initialized, and
            // discards the result.
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
    }

    private var adHolder: MAdHolder? = null
    private var progressAnimator: ObjectAnimator? = null
    /**
     * This stays null until inflateLayout runs, and every use goes through a safe call.
     */
    private var binding: ViewLaunchAdBinding? = null

    // true=广告加载成功后立即展示
    private var showPendingAd = false

    /**
     * Both durations are 10,000 ms, so the timeout is 10 seconds whichever branch
     * startProgressAnimation takes.
     */
    private val DEFAULT_DURATION_MS = 10_000L
    private val LAUNCH_DURATION_MS = 10_000L

    // 广告加载状态：-1=未开始 0=加载中 1=加载成功 2=已展示 3=加载失败或超时 4=展示失败 6=已关闭
    @Volatile
    private var adState = -1

    override fun onFinishInflate() {
        super.onFinishInflate()
        inflateLayout()
    }

    fun inflateLayout() {
        isClickable = true
        // Because attachToParent is true, the inflated views become children of this layout.
        binding = ViewLaunchAdBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * This becomes true on the first dismiss that gets past the finishing check, so block can
     * never run twice.
     */
    private var saveToStream = false

    var block: (() -> Unit)? = null

    fun loadAd() {
        // Only the first call starts the progress animation. A repeat call keeps the running
        // animation but creates a new holder.
        if (adState == -1) {
            // 由-1变为0：广告加载开始后广告进度条缓慢加载出来
            adState = 0
            startProgressAnimation()
        }
        adHolder = MAdHolder()
        val params = AdHolderParams().apply {
            setBannerContainer(binding?.adContainer)
            setAdType(6)
        }
        // If the view's context is not an Activity, this passes null.
        adHolder?.load(context as? Activity, StringDecoder.decode(byteArrayOf(), byteArrayOf()), params,
            object : SimpleAdListener() {
                override fun onAdLoaded() {
                    super.onAdLoaded()
                    // 由0变为1：加载成功
                    UmStaticsUtils.trackLaunchEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    adState = 1
                    val canShow = context is Activity && context is LaunchActivity
                    // The ad is shown only after loadAndShowAd. After loadAd alone, a loaded ad
                    // just waits in adHolder.
                    if (showPendingAd && binding?.adContainer != null) {
                        adHolder?.show(context as? Activity)
                    }
                }

                override fun onAdShowed() {
                    super.onAdShowed()
                    // 由1变为2：广告展示成功
                    UmStaticsUtils.trackLaunchEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    adState = 2
                }

                override fun onAdShowFailed(msg: ErrorInfo?) {
                    super.onAdShowFailed(msg)
                    // 变为4：广告展示失败
                    adState = 4
                    UmStaticsUtils.trackLaunchEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    val canDismiss = context is Activity && context is LaunchActivity

                    // Without showPendingAd, a failure only records the state.
                    if (showPendingAd) {
                        dismiss()
                    }
                }

                override fun onAdFailed(errorMessage: String?) {
                    super.onAdFailed(errorMessage)
                    // 由0变为3：广告加载失败
                    UmStaticsUtils.trackLaunchEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    adState = 3
                    val canDismiss = context is Activity && context is LaunchActivity

                    if (showPendingAd) {
                        dismiss()
                    }
                }

                override fun onAdClicked() {
                    super.onAdClicked()
                }

                override fun onAdClosed() {
                    super.onAdClosed()
                    // 由任意变为6：广告关闭
                    adState = 6
                    // A close dismisses whether or not showPendingAd is set.
                    dismiss()
                }

                override fun onSkippedVideo() {
                    super.onSkippedVideo()
                }
            })
        // 用户进入开屏：广告加载开始
        UmStaticsUtils.trackLaunchEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    fun startProgressAnimation() {
        val progressBar = binding?.progressBar ?: return
        // This requires an Activity context; any other context makes the cast throw
        // ClassCastException.
        val activity = context as Activity
        val checker = LaunchActivity.Companion
        val duration = if (checker.isFromOutPage(activity.intent)) LAUNCH_DURATION_MS else DEFAULT_DURATION_MS
        progressAnimator = ObjectAnimator.ofInt(progressBar, StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0, 100).apply {
            this.duration = duration
            // The bar fills quickly at first and then slows toward 100.
            interpolator = DecelerateInterpolator()
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // For example, if the ad loaded at 3 seconds, the end at 10 seconds changes
                    // nothing. A state of 0, 4 or 6 at that point is overwritten with 3.
                    if (adState != 1 && adState != 2) { // 不为1和2说明广告未加载成功、未展示成功：广告加载超过10s判定为广告加载失败
                        // 变为3：广告加载超时
                        UmStaticsUtils.trackLaunchEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        adState = 3
                        if (showPendingAd) {
                            dismiss()
                        }
                    }
                }
            })
        }

        AnimatorScaleHelper.resetDurationScale()
        progressAnimator?.start()
    }

    fun loadAndShowAd() {
        // The flag is set before loadAd so the callbacks already see it.
        showPendingAd = true
        loadAd()
    }

    fun hideProgress() {
        if (progressAnimator != null) {
            // Listeners are removed first because cancel also fires onAnimationEnd, which would
            // otherwise record a timeout and might dismiss.
            progressAnimator?.removeAllListeners()
            progressAnimator?.cancel()
            progressAnimator = null
            binding?.progressBar?.visibility = GONE
            binding?.tvTips?.visibility = GONE
        }
    }

    fun dismiss() {
        // When the activity is finishing, this returns early, so block does not run and the holder
        // is not destroyed.
        if (context is Activity && (context as Activity).isFinishing) return
        hideProgress()
        if(!saveToStream){
            saveToStream = true
            block?.invoke()
            block = null
        }

        // This runs on every dismiss that passes the finishing check, including repeat calls.
        adHolder?.destroy()
    }
}
