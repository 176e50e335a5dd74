@file:JvmName("EventTracker")

package app.ads.overlay

import nu.vellania.catalyst.base.track.ThinkTrackUtils
import org.json.JSONObject

fun trackNamedEvent(eventName: String, value: String) {
    val props = JSONObject().apply {
        put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), eventName)
        put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), value)
    }
    ThinkTrackUtils.trackEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), props)
}

fun trackSourceAndTarget(eventName: String, value: String) {
    val props = JSONObject().apply {
        put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), eventName)
        put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), value)
    }
    ThinkTrackUtils.trackEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), props)
}

// Keys and values alternate in [pairs].
fun trackVarargs(vararg pairs: String) {
    val props = JSONObject().apply {
        put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }
    val flat = pairs.toList()
    for (index in 0..flat.size.minus(1) step 2) {
        props.put(flat[index], flat[index + 1])
    }
    ThinkTrackUtils.trackEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), props)
}

fun trackValuePair(eventName: String, value: String) {
    val props = JSONObject().apply {
        put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), eventName)
        put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), value)
    }
    ThinkTrackUtils.trackEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), props)
}
