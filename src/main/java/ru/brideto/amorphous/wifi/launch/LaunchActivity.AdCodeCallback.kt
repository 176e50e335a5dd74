package ru.brideto.amorphous.wifi.launch

import com.obvadex.suite.viewmodel.BaseCommonRequestModel

import app.ads.overlay.ResultCallback
import app.ads.overlay.StringDecoder

import nu.vellania.catalyst.base.product.ProductUtils
import nu.vellania.catalyst.base.track.ThinkTrackUtils

class AdCodeCallback : ResultCallback {

    override fun onSuccess(code: String?) {
        val bucket = BaseCommonRequestModel().getBucketAbTest(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + ProductUtils.getProductId()
        )

        if (bucket.second.toInt() == 3) {
            ThinkTrackUtils.trackEvent(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            ProductUtils.setOutInner(false)
        }
    }

    override fun onFailed(msg: String?) {

    }
}
