/*
 * Sends analytics events through ThinkTrackUtils, first turning flat key/value string arguments
 * into a JSONObject. Launch events add the process, the message and the milliseconds elapsed since
 * the previous launch event or reset, and one overload also adds a device id. lastProcessTime is
 * shared state: each launch call reads it and then sets it to now, so the order of calls decides
 * each reported interval.
 */
package garranor.osrket.scription

import app.ads.overlay.DeviceInfo
import app.ads.overlay.StringDecoder
import nu.vellania.catalyst.base.config.ConfigManager
import nu.vellania.catalyst.base.track.ThinkTrackUtils
import nu.vellania.catalyst.base.utils.ContextUtil
import org.json.JSONException
import org.json.JSONObject

object UmStaticsUtils {
    /**
     * Epoch millis of the last launch event or reset; it starts at 0, so a launch event sent
     * before any reset reports the full current epoch time.
     */
    private var lastProcessTime: Long = 0

    @JvmStatic
    fun trackEvent(event: String, vararg keyAndValues: String) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val msg = event + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + keyAndValues.toList()
        val params = keyAndValues.toMutableList()
        // pad an odd-length list so every key has a value
        if (params.size % 2 != 0) {
            params.add("")
        }
        // Any exception from building or sending is swallowed, so a failure drops the event
        // silently.
        try {
            val jsonObject = JSONObject()
            // Reads pairs at i and i+1, e.g. ("a","1","b") padded becomes {a:"1", b:""}; a
            // repeated key keeps its last value.
            for (i in 0 until params.size step 2) {
                jsonObject.put(params[i], params[i + 1])
            }
            trackEvent(event, jsonObject)
        } catch (e: Exception) {
        }
    }

    /**
     * optString yields each value's string form, so nested objects become text.
     */
    private fun jsonObjectToMap(jsonObject: JSONObject): Map<String, String> {
        val map = mutableMapOf<String, String>()
        val keys = jsonObject.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            val value = jsonObject.optString(key)
            map[key] = value
        }
        return map
    }

    @JvmStatic
    fun trackEvent(event: String, jsonObject: JSONObject?) {
        // A null object sends the bare event with no properties.
        if (jsonObject == null) {
            ThinkTrackUtils.trackEvent(event)
        } else {
            ThinkTrackUtils.trackEvent(event, jsonObject)
        }
    }

    @JvmField
    val LAUNCH_TAG: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    @JvmStatic
    fun trackLaunchEvent(process: String, message: String) {
        val jsonObject = JSONObject()
        jsonObject.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), process)
        jsonObject.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), message)
        // The device id is read only when ConfigManager.isAgreePrivacy is true; otherwise a
        // decoded constant is stored.
        jsonObject.put(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), if (ConfigManager.isAgreePrivacy) DeviceInfo
                .getDeviceId(ContextUtil.get().context) else StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        // With lastProcessTime 1000 and now 4500 this stores 3500.
        jsonObject.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), System.currentTimeMillis() - lastProcessTime)
        val msg = "$process$message${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${System.currentTimeMillis() - lastProcessTime}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}"
        // Set after the payload is built, so the next launch event measures from here.
        lastProcessTime = System.currentTimeMillis()
        trackEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), jsonObject)
    }

    @JvmStatic
    @Throws(JSONException::class)
    fun trackLaunchEvent(process: String, message: String, vararg keyAndValues: String) {
        val jsonObject = JSONObject()
        jsonObject.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), process)
        jsonObject.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), message)
        jsonObject.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), System.currentTimeMillis() - lastProcessTime)

        val params = keyAndValues.toMutableList()
        // pad an odd-length list so every key has a value
        if (params.size % 2 != 0) {
            params.add("")
        }
        for (i in 0 until params.size step 2) {
            jsonObject.put(params[i], params[i + 1])
        }
        val msg = "$process$message${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${System.currentTimeMillis() - lastProcessTime}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}"
        lastProcessTime = System.currentTimeMillis()
        trackEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), jsonObject)
    }

    /**
     * Makes the next launch event measure its interval from this moment.
     */
    fun resetStartTime() {
        lastProcessTime = System.currentTimeMillis()
    }
}
