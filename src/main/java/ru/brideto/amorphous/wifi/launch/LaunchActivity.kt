package ru.brideto.amorphous.wifi.launch

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.ads.overlay.NotificationSetup
import app.ads.overlay.ShortcutHelper
import app.ads.overlay.StringDecoder
import kotlinx.coroutines.launch
import nu.vellania.catalyst.base.activity.BaseVmActivity
import nu.vellania.catalyst.base.config.ConfigManager
import ru.brideto.amorphous.wifi.R
import ru.brideto.amorphous.wifi.app.WifiApplication
import ru.brideto.amorphous.wifi.databinding.ActivityLaunchBinding
import ru.brideto.amorphous.wifi.privacy.PrivacyAgreementDialog
import we.ketone.titration.activity.HomeActivity
import we.pressure.light.CommonRequestModel

/**
 * 启动页：隐私政策同意 → OAID 和归因（LaunchHandler）→ 审核状态（VerifyResultHandler）→ 开屏广告 → 首页
 */
class LaunchActivity : BaseVmActivity<ActivityLaunchBinding, LaunchModel>() {

    companion object {
        /** 从应用外的入口（小组件、快捷方式、推送）打开：这些入口的 Intent 带着这个标记 */
        fun isFromOutPage(intent: Intent?): Boolean =
            intent?.getBooleanExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false) == true
    }

    override fun initView(savedInstanceState: Bundle?) {
        NotificationSetup.handleIntent(intent)
        ShortcutHelper.trackShortcutIntent(intent)
        if (ConfigManager.isAgreePrivacy) {
            firstAttr()
        } else {
            // The agreement dialog can fail to build (Color.parseColor of its colour strings, empty here): then the
            // consent is asked by the second dialog alone.
            runCatching { PrivacyAgreementDialog.show(this, PrivacyChoiceHandler(this)) }.onFailure {
                Log.w("LaunchActivity", "privacy agreement dialog failed", it)
                showPrivacyDialog(PrivacyDialogCallback(this))
            }
        }
    }

    /** 同意隐私政策之后：初始化等待同意的 SDK，归因，再查审核状态 */
    fun firstAttr() {
        (application as WifiApplication).initAfterAgree()
        LaunchHandler.startLaunch {
            CommonRequestModel().verifyStatus({ VerifyResultHandler(this)(it.status == 0) }, { VerifyResultHandler(this)(false) })
        }
    }

    /** 不同意时的二次确认弹窗 */
    fun showPrivacyDialog(cb: (Boolean) -> Unit) {
        val dialog = Dialog(this, R.style.TT_AppTheme)
        dialog.setContentView(R.layout.dialog_privacy_again)
        dialog.setCancelable(false)
        dialog.findViewById<View>(R.id.privacy_again_agree).setOnClickListener { dialog.dismiss(); cb(true) }
        dialog.findViewById<View>(R.id.privacy_again_exit).setOnClickListener { dialog.dismiss(); cb(false) }
        dialog.show()
    }

    /** 审核通过：展示开屏广告，广告结束（或 7 秒后）进入首页 */
    fun goMainPage() {
        binding.launchAdView.block = { finishAd() }
        binding.launchAdView.loadAndShowAd()
        lifecycleScope.launch { finishAfterInterAdDelay() }
    }

    /** 审核未通过：审核模式的用户直接进入首页，其他用户照常看开屏广告 */
    fun checkAuditing() {
        if (ConfigManager.isAuditing) {
            finishAd()
        } else {
            goMainPage()
        }
    }

    /** 结束广告流程，进入首页 */
    fun finishAd() {
        if (isFinishing) return
        startActivity(Intent(this, HomeActivity::class.java))
        finish()
    }

    override fun createObserver() {
    }

    override fun initData() {
    }

    override fun showLoading(message: String) {
    }

    override fun dismissLoading() {
    }

    override fun getBinding(inflater: LayoutInflater): ActivityLaunchBinding =
        ActivityLaunchBinding.inflate(inflater)

    override fun onDestroy() {
        super.onDestroy()
        binding.launchAdView.block = null
    }
}
