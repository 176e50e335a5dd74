/*
 * Fetches A/B-test configuration from a common API, caches it in KeyValueStore2 and answers later
 * lookups from that cache. initApiAbTest and initConfigABTest send requests through
 * requestNoCheck, store the response under keys built from apiAbTest or bucketAbTest, and report
 * to an optional ResultCallback. getApiAbTest and getBucketAbTest read those entries back, so they
 * return their defaults until the matching init call has succeeded. trackCall sends a signed event
 * and ignores the outcome.
 */
package com.obvadex.suite.viewmodel

import app.ads.overlay.DeviceInfo
import app.ads.overlay.KeyValueStore2
import app.ads.overlay.ResultCallback
import app.ads.overlay.SignatureBuilder
import app.ads.overlay.StringDecoder
import com.obvadex.suite.api.getCommonApi
import java.util.TreeMap
import nu.vellania.catalyst.base.consts.BaseParams
import nu.vellania.catalyst.base.ext.requestNoCheck
import nu.vellania.catalyst.base.network.NetworkApi
import nu.vellania.catalyst.base.utils.AppUtils
import nu.vellania.catalyst.base.utils.ContextUtil
import nu.vellania.catalyst.base.viewmodel.BaseViewModel
import org.json.JSONException
import org.json.JSONObject

class BaseCommonRequestModel : BaseViewModel() {
    private val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val apiAbTest = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val bucketAbTest = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    /**
     * Each test key gets its own entry (apiAbTest plus the key), so responses for different keys
     * never overwrite each other; getApiAbTest reads the same composite key.
     */
    private fun saveApiAbTest(abTestKey: String, data: String) {
        KeyValueStore2.setString(apiAbTest + abTestKey, data)
    }

    /**
     * There is one shared entry, so each successful initConfigABTest replaces the whole stored
     * bucket config.
     */
    private fun saveBucketAbTest(data: String) {
        KeyValueStore2.setString(bucketAbTest, data)
    }


    fun initApiAbTest(abTestKey: String, callback: ResultCallback? = null) {
        requestNoCheck({
            // TreeMap iterates keys in sorted order, so the parameter order seen by the signer
            // doesn't depend on insertion order.
            val params: MutableMap<String, Any> = TreeMap()
            params.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), abTestKey)
            params.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), DeviceInfo.getDeviceId(ContextUtil.get().getApplication()))
            params.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0)
            params.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), BaseParams.params.productId)
            val api = getCommonApi()
            val networkApi = NetworkApi.instance
            // The params map is signed with AppUtils.mSecret after every parameter is added and
            // before it is serialized into the request body.
            SignatureBuilder.buildSignedParams(params, AppUtils.mSecret)
            api.fetchApiAbTest(networkApi.toRequestBody(params))
        }, success = { it ->
            if (it.isSuccessful) {
                // A null body returns from the lambda without calling the callback, so the caller
                // gets neither onSuccess nor onFailed.
                val json = it.body()?.string() ?: return@requestNoCheck
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + json

                // Only one nested object is cached, while onSuccess receives the full raw
                // response. If that object is absent, nothing is stored and any earlier cached
                // value stays.
                val jsonObject1 = JSONObject(json).optJSONObject(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                if (jsonObject1 != null) {
                    saveApiAbTest(abTestKey, jsonObject1.toString())
                    callback?.onSuccess(json)
                } else {
                    callback?.onFailed(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
            } else {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                callback?.onFailed(it.message())
            }
        }, error = {
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + it.errorMsg
            callback?.onFailed(it.errorMsg)
        })
    }

    fun initConfigABTest(callback: ResultCallback? = null) {
        requestNoCheck({
            getCommonApi().getNewUserProcess()
        }, success = { it ->
            if (it.isSuccessful) {
                // The raw body is stored unparsed; getBucketAbTest parses it later, so malformed
                // text only surfaces there as a JSONException.
                val json = it.body()?.string() ?: return@requestNoCheck
                saveBucketAbTest(json)
                callback?.onSuccess(json)
            } else {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                callback?.onFailed(it.message())
            }
        }, error = {
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + it.errorMsg
            callback?.onFailed(it.errorMsg)
        })
    }

    /**
     * Both outcome branches discard their results, so callers get no feedback on whether the event
     * was recorded.
     */
    fun trackCall(codeKey: String, value: Int) {
        requestNoCheck({
            val params: MutableMap<String, Any> = TreeMap()
            params.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), codeKey)
            params.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), value)

            val api = getCommonApi()
            val networkApi = NetworkApi.instance
            SignatureBuilder.buildSignedParams(params, AppUtils.mSecret)
            api.trackEscalation(networkApi.toRequestBody(params))
        }, success = { it ->
            if (it.isSuccessful) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
        }, error = {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        })
    }

    /**
     * Returns null when nothing is cached for the key. Throws if the stored text is not valid
     * JSON.
     */
    @Throws(JSONException::class)
    fun getApiAbTest(abTestKey: String): JSONObject? {
        val value = KeyValueStore2.getString(this.apiAbTest + abTestKey, "")
        if (value.isEmpty()) {
            return null
        }
        return JSONObject(value)
    }

    /**
     * Maps the stored integer for abTestKey to (enabled, variant): a missing entry or 0 gives
     * (false, 0), 2 gives (true, 1) and 3 gives (true, 3). Any other value picks 1 or 2 from the
     * device id; for example, value 1 with an id ending in '7' that is not in the list gives
     * (true, 2).
     */
    fun getBucketAbTest(abTestKey: String): Pair<Boolean, Int> {
        val value = KeyValueStore2.getString(this.bucketAbTest, "")
        if (value.isNullOrEmpty()) {
            return Pair(false, 0)
        }
        val bucketAbTest = JSONObject(value)
        // Only the last character of the device id is kept; an empty id makes last() throw
        // NoSuchElementException.
        val deviceId = DeviceInfo.getDeviceId(ContextUtil.get().getApplication()).last().toString()
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val result2 = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + deviceId + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + DeviceInfo.getDeviceId(ContextUtil.get().getApplication())
        val newUserProcess = bucketAbTest.optInt(abTestKey, 0)
        if (newUserProcess == 0) {
            return Pair(false, 0)
        }
        if (newUserProcess == 2) {
            return Pair(true, 1)
        }
        if (newUserProcess == 3) {
            return Pair(true, 3)
        }
        // The decoded list is split on a separator, and each entry must equal the single id
        // character exactly to select variant 1.
        if (StringDecoder.decode(byteArrayOf(), byteArrayOf()).split(StringDecoder.decode(byteArrayOf(), byteArrayOf())).contains(deviceId)) {
            return Pair(true, 1)
        }
        return Pair(true, 2)
    }

}
