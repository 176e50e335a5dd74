/*
 * Turns a Boolean login result into AdCallback calls: true sends code 200 with true as the second
 * argument, and false reports error -1.
 */
package com.obvadex.web.javascript

import app.ads.overlay.AdCallback
import app.ads.overlay.CallbackResult
import app.ads.overlay.StringDecoder

class WechatLoginCallback(private val callback: AdCallback) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        if (result) {
            callback.onResult(CallbackResult(200, StringDecoder.decode(byteArrayOf(), byteArrayOf()), null), true)
        } else {
            callback.reportError(-1, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

}
