/*
 * Sends a tracking request: trackCall builds a two-field body and passes the API call, a success
 * test on isSuccessful and an empty third callback to requestNoCheck.
 */
package nu.vellania.catalyst.base.viewmodel

import java.util.TreeMap
import nu.vellania.catalyst.base.ext.requestNoCheck
import nu.vellania.catalyst.base.network.NetworkApi
import nu.vellania.catalyst.base.network.apiService
import app.ads.overlay.StringDecoder

class TrackRequestModel : BaseViewModel() {
    /**
     * 仅用于尝试track(有请求就行,不管结累)
     */
    fun trackCall(codeKey: String, value: Int) {
        requestNoCheck({
            // A TreeMap orders entries by key, so the body's field order follows key order rather
            // than insertion order.
            val jsonObject = TreeMap<String, Any>()
            jsonObject[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = codeKey
            jsonObject[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = value
            val body = NetworkApi.instance.toRequestBody(jsonObject)
            apiService.trackEscalation(body)
        }, { it.isSuccessful }, {
        })
    }
}
