package ru.brideto.amorphous.wifi.launch

import app.ads.overlay.StringDecoder

import nu.vellania.catalyst.base.track.ThinkTrackUtils

class VerifyResultHandler(private val activity: LaunchActivity) : (Boolean) -> Unit {
    override fun invoke(passed: Boolean) {
        ThinkTrackUtils.trackLaunchLog(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            if (passed) StringDecoder.decode(byteArrayOf(), byteArrayOf())
            else StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        if (passed) {
            activity.goMainPage()
        } else {
            activity.checkAuditing()
        }
    }
}
