package ru.brideto.amorphous.wifi.launch

import app.ads.overlay.StringDecoder

import kotlinx.coroutines.delay

/** 激励广告展示后延迟 10 秒结束广告流程 */
suspend fun LaunchActivity.finishAfterRewardDelay() {
    delay(10000)
    StringDecoder.decode(byteArrayOf(), byteArrayOf())
    StringDecoder.decode(byteArrayOf(), byteArrayOf())
    finishAd()
}
