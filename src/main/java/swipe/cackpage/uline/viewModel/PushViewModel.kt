/*
 * Reports a vivo push registration id to the server and reads the JSON reply. vivoPushByRegId
 * sends a two-entry parameter map through requestNoCheck, then takes one of three paths. A reply
 * with code 200 stores the current time and may report true. Any other code reports false. A
 * request failure reports false with a message.
 */
package swipe.cackpage.uline.viewModel

import app.ads.overlay.StringDecoder
import com.blankj.utilcode.util.TimeUtils
import nu.vellania.catalyst.base.ext.requestNoCheck
import nu.vellania.catalyst.base.network.NetworkApi
import nu.vellania.catalyst.base.network.getApiService
import nu.vellania.catalyst.base.product.ProductUtils
import nu.vellania.catalyst.base.utils.KeyValueUtils
import nu.vellania.catalyst.base.viewmodel.BaseViewModel
import org.json.JSONObject

class PushViewModel : BaseViewModel() {

    /*
    向服务器上报vivo推送的regId
     */
    fun vivoPushByRegId(
        regId: String,
        successCallBack: ((Boolean) -> Unit)? = null,
        msgBlock: ((String) -> Unit)? = null
    ) {
        // The first lambda makes the call, the second handles the response and the third receives
        // a failure carrying errorMsg.
        requestNoCheck({
            val params = mutableMapOf<String, Any>(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) to ProductUtils.getProductId().toString(),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) to regId
            )
            getApiService().vivoPushByRegId(NetworkApi.instance.toRequestBody(params))
        }, { response ->
            //解析服务器返回的body
            val body = response.body()
            val json = body?.string()
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + json
            // A missing or empty body returns without calling either callback, so the caller gets
            // no result.
            if (json.isNullOrEmpty()) return@requestNoCheck

            // msgBlock gets the raw reply before parsing, whatever code it holds.
            msgBlock?.invoke(json)
            val jsonObject = JSONObject(json)
            // A missing or non-integer code field throws here, before any callback runs.
            val code = jsonObject.getInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + code
            if (code == 200) {
                //请求成功后,存储上传日期
                KeyValueUtils.setString(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    TimeUtils.getNowString(TimeUtils.getSafeDateFormat(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                )

                // If the data object is absent, the date stays stored but successCallBack is never
                // invoked.
                val data = jsonObject.optJSONObject(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ?: return@requestNoCheck
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + data
                successCallBack?.invoke(true)
            } else {
                // Any code other than exactly 200 is reported as a failure.
                successCallBack?.invoke(false)
            }
        }, {
            successCallBack?.invoke(false)
            msgBlock?.invoke(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + it.errorMsg)
        })
    }

}
