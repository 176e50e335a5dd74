/*
 * Sends analytics events through ThinkTrackUtils and wraps a private SharedPreferences file for
 * tracker settings. Each track function first builds a JSONObject whose first entry is a fixed
 * pair of decoded strings. It then adds the caller's strings under decoded keys and posts the
 * object under a decoded event name. TrackerPrefs reads and writes string entries. The two
 * factories take the context and the file name from TrackerProvider. The file name lets Java
 * callers reach these functions as EventTracker.
 */
@file:JvmName("EventTracker")

package app.ads.overlay

import android.content.Context
import nu.vellania.catalyst.base.track.ThinkTrackUtils
import org.json.JSONObject

/**
 * eventName and value go in as property values under decoded keys; they are not the name the event
 * is tracked under.
 */
fun trackNamedEvent(eventName: String, value: String) {
    val props = JSONObject().apply {
        put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), eventName)
        put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), value)
    }
    ThinkTrackUtils.trackEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), props)
}

/**
 * Builds the same three-entry shape as trackNamedEvent.
 */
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
    // Only even indices are visited, so pairs needs an even count. For example, ("a","1","b","2")
    // puts a=1 and b=2. An empty call runs no loop and sends only the fixed entry, and a repeated
    // key keeps its last value.
    for (index in 0..flat.size.minus(1) step 2) {
        props.put(flat[index], flat[index + 1])
    }
    ThinkTrackUtils.trackEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), props)
}

/**
 * Builds the same three-entry shape as trackNamedEvent.
 */
fun trackValuePair(eventName: String, value: String) {
    val props = JSONObject().apply {
        put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), eventName)
        put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), value)
    }
    ThinkTrackUtils.trackEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), props)
}

/** The ad SDK's tracking settings, kept in the preferences file that its name names. */
class TrackerPrefs(context: Context, name: String) {
    private val prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    /**
     * The write is applied asynchronously, and a null value removes the key.
     */
    fun put(key: String, value: String?) = prefs.edit().putString(key, value).apply()

    /**
     * Returns null for a missing key.
     */
    fun get(key: String): String? = prefs.getString(key, null)

    fun getString(key: String): String? = get(key)

    /** Puts each entry. */
    fun send(data: Map<String, String>) = data.forEach { (key, value) -> put(key, value) }
}

/** The tracking settings of the named tracker. */
@JvmName("with")
fun trackerPrefs(tracker: String): TrackerPrefs = TrackerPrefs(TrackerProvider.getContext(), tracker)

/** The tracking settings of the ad SDK's tracker. */
@JvmName("getInstance")
fun trackerPrefsOf(context: Context): TrackerPrefs = TrackerPrefs(context, TrackerProvider.getTracker())
