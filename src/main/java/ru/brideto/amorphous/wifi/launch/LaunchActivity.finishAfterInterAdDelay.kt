package ru.brideto.amorphous.wifi.launch

import app.ads.overlay.StringDecoder

import kotlinx.coroutines.delay

/** 插屏广告展示后延迟 7 秒结束广告流程 */
suspend fun LaunchActivity.finishAfterInterAdDelay() {
    delay(7000)
    StringDecoder.decode(byteArrayOf(), byteArrayOf())
    StringDecoder.decode(byteArrayOf(), byteArrayOf())
    finishAd()
}
