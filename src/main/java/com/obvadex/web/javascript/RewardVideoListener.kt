/*
 * Forwards reward-video lifecycle events to an AdCallback as numbered results: load start 1,
 * loaded 2, shown 3, closed 4 and reward verified 5, each sent with false as the second argument.
 * An ad error goes to reportError with -1 instead. Each override runs the superclass handler
 * first. Closing also calls finish(true) after its result is sent.
 */
package com.obvadex.web.javascript

import io.current.organism.preload.rewardvideo.SimpleRewardVideoListener
import app.ads.overlay.AdCallback
import app.ads.overlay.CallbackResult
import app.ads.overlay.StringDecoder

class RewardVideoListener(private val callback: AdCallback) : SimpleRewardVideoListener() {

    override fun onAdClose() {
        super.onAdClose()
        callback.onResult(CallbackResult(4, StringDecoder.decode(byteArrayOf(), byteArrayOf()), null), false)
        callback.finish(true)
    }

    override fun onAdError(code: Int, errorMsg: String?) {
        super.onAdError(code, errorMsg)
        callback.reportError(-1, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun onAdLoad() {
        super.onAdLoad()
        callback.onResult(CallbackResult(2, StringDecoder.decode(byteArrayOf(), byteArrayOf()), null), false)
    }

    override fun onAdShow() {
        super.onAdShow()
        callback.onResult(CallbackResult(3, StringDecoder.decode(byteArrayOf(), byteArrayOf()), null), false)
    }

    override fun onAdStartLoad() {
        super.onAdStartLoad()
        callback.onResult(CallbackResult(1, StringDecoder.decode(byteArrayOf(), byteArrayOf()), null), false)
    }

    /**
     * The rewardVerify flag is not passed on, so code 5 is sent whether verification is true or
     * false.
     */
    override fun onRewardVerify(rewardVerify: Boolean) {
        super.onRewardVerify(rewardVerify)
        callback.onResult(CallbackResult(5, StringDecoder.decode(byteArrayOf(), byteArrayOf()), null), false)
    }

}
