package ru.brideto.amorphous.wifi.launch

import nu.vellania.catalyst.base.config.ConfigManager

/** 隐私政策二次确认：同意后继续启动流程，不同意则退出 */
class PrivacyDialogCallback(private val activity: LaunchActivity) : (Boolean) -> Unit {
    override fun invoke(agreed: Boolean) {
        if (agreed) {
            ConfigManager.isAgreePrivacy = true
            activity.firstAttr()
        } else {
            activity.finish()
        }
    }
}
