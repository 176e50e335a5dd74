/*
 * Shows a consent dialog for the app's user agreement and privacy policy and reports the choice
 * through a Boolean callback. The companion show builds the dialog, stores the callback and
 * displays it, and the base class then calls setupViews to wire the buttons, build the link text
 * and queue a pulse on the agree button. Agreeing sets ConfigManager.isAgreePrivacy and passes
 * true, while closing or disagreeing passes false; each path logs a launch event and dismisses.
 * The pulse animation is created by startAgreeAnimation and cancelled in onDetachedFromWindow.
 */
package ru.brideto.amorphous.wifi.privacy

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import app.ads.overlay.AgreementLinks
import app.ads.overlay.BaseBindingDialog
import app.ads.overlay.StringDecoder
import com.blankj.utilcode.util.SpanUtils
import nu.vellania.catalyst.base.config.ConfigManager
import nu.vellania.catalyst.base.consts.BaseParams
import nu.vellania.catalyst.base.track.ThinkTrackUtils
import nu.vellania.catalyst.base.utils.AppUtils
import nu.vellania.catalyst.base.utils.ChannelUtils
import ru.brideto.amorphous.wifi.R
import ru.brideto.amorphous.wifi.databinding.DialogPrivacyAgreementLayoutBinding
import we.ketone.titration.activity.WebViewActivity

class PrivacyAgreementDialog(context: Context) : BaseBindingDialog<DialogPrivacyAgreementLayoutBinding>(context, R.style.TT_AppTheme) {

    override fun inflateBinding(inflater: LayoutInflater): DialogPrivacyAgreementLayoutBinding {
        return DialogPrivacyAgreementLayoutBinding.inflate(inflater)
    }

    companion object {
        /**
         * With a null callback the choice is not reported to the caller, though agreeing still
         * sets the stored flag.
         */
        fun show(activity: Activity, callback: ((Boolean) -> Unit)?) {
            PrivacyAgreementDialog(activity).apply { setOnResultListener(callback);show() }
        }
    }

    override fun getTargetScale(): Float = 1f
    
    override fun getDimAmount(): Float = 0.2f
    
    private var resultCallback: ((Boolean) -> Unit)? = null

    /**
     * This is assigned only when the posted runnable runs, which can be after the dialog is
     * detached, so every read outside startAgreeAnimation must check isInitialized.
     */
    private lateinit var pulseAnimation: ScaleAnimation

    fun setOnResultListener(callback: ((Boolean) -> Unit)?) {
        resultCallback = callback
    }

    private fun scheduleAgreeAnimation() {
        // Posting defers the start until the agree view is attached and laid out, after setupViews
        // has returned.
        binding.agree.post { startAgreeAnimation() }
    }

    override fun setupViews() {
        // Back presses and outside touches cannot dismiss the dialog, so the callback is reached
        // only through the close, agree and disagree buttons.
        setCancelable(false)
        // The app's display label, looked up from its own package name, ends the greeting in
        // text2.
        val appname = run { val packageName = context.packageName;val appName = AppUtils.getAppName(context,packageName);appName }
        binding.ivClose.setOnClickListener {
            ThinkTrackUtils.trackLaunchLog(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            resultCallback?.invoke(false)
            dismiss()
        }
        binding.text2.text = "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${appname}!"
        // Each append starts a segment, and the setForegroundColor and setClickSpan calls after it
        // style that segment. The order is plain text, agreement link, plain text, policy link and
        // plain text, and create() puts the result on tvContent. Color.parseColor throws
        // IllegalArgumentException on a string it cannot parse.
        SpanUtils.with(binding.tvContent)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).setForegroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).setForegroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))).setClickSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // 跳转协议
                        val intent = Intent(context, WebViewActivity::class.java)
                        intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        // When the APK's channel matches the decoded value, the page comes from
                        // AgreementLinks; every other channel uses the URL from BaseParams.
                        if (ChannelUtils.getChannelFromApk(context) == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
                            intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), AgreementLinks.agreementUrl)
                        } else {
                            intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), BaseParams.params.URL_AGREEMENT)
                        }
                        context.startActivity(intent)
                    }
                }).append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).setForegroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).setForegroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
            .setClickSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // 跳转协议
                        val intent = Intent(context, WebViewActivity::class.java)
                        intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        // Same channel choice as the agreement link, applied to the policy URL.
                        if (ChannelUtils.getChannelFromApk(context) == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
                            intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), AgreementLinks.policyUrl)
                        } else {
                            intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), BaseParams.params.URL_POLICY)
                        }
                        context.startActivity(intent)
                    }
                }).append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).setForegroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
            .create()
        binding.agree.setOnClickListener {
            ThinkTrackUtils.trackLaunchLog(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            // 点击同意按钮
            ConfigManager.isAgreePrivacy = true
            resultCallback?.invoke(true)
            dismiss()
        }
        binding.disagree.setOnClickListener {
            ThinkTrackUtils.trackLaunchLog(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            resultCallback?.invoke(false)
            dismiss()
        }
        scheduleAgreeAnimation()
    }
    
    private fun startAgreeAnimation() {
        // Scales between 95% and 100% of size around the view's centre, since both pivots are 0.5
        // of its own size.
        pulseAnimation = ScaleAnimation(0.95f, 1.0f, 0.95f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        
        // Each pass takes 300 ms, and REVERSE with INFINITE makes a 600 ms shrink-and-grow cycle
        // that runs until cancelled.
        pulseAnimation.duration = 300
        pulseAnimation.repeatCount = Animation.INFINITE
        pulseAnimation.repeatMode = Animation.REVERSE
        binding.agree.startAnimation(pulseAnimation)
    }
    
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Without this check, detaching before the posted runnable ran would throw
        // UninitializedPropertyAccessException.
        if (::pulseAnimation.isInitialized) {
            pulseAnimation.cancel()
        }
    }
}
