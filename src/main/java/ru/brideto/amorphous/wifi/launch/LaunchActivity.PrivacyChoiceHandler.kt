package ru.brideto.amorphous.wifi.launch

import com.quatatec.cleanking.utils.update.MmkvUtil

import app.ads.overlay.StringDecoder

class PrivacyChoiceHandler(private val activity: LaunchActivity) : (Boolean) -> Unit {
    override fun invoke(agreed: Boolean) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + agreed
        if (agreed) {
            activity.firstAttr()
        } else {
            MmkvUtil.saveBool(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
            activity.showPrivacyDialog(PrivacyDialogCallback(activity))
        }
    }
}
