/*
 * When the result callback succeeds, it reads the A/B bucket for a key made of a decoded prefix
 * plus the product id. Failures do nothing.
 */
package ru.brideto.amorphous.wifi.app

import com.obvadex.suite.viewmodel.BaseCommonRequestModel
import app.ads.overlay.ResultCallback
import app.ads.overlay.StringDecoder
import nu.vellania.catalyst.base.product.ProductUtils
import nu.vellania.catalyst.base.track.ThinkTrackUtils

class WifiApplicationAbTest : ResultCallback{
    override fun onSuccess(code: String) {
        val pair =
            BaseCommonRequestModel().getBucketAbTest(StringDecoder.decode(byteArrayOf(), byteArrayOf())+ ProductUtils.getProductId())
        // Only bucket 3 sends the tracking event and calls ProductUtils.setOutInner(false). Other
        // buckets change nothing.
        if (pair.second == 3) {
            //发送一个实验统计
            ThinkTrackUtils.trackEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            ProductUtils.setOutInner(false)
        }
    }

    override fun onFailed(msg: String) {
    }
}
