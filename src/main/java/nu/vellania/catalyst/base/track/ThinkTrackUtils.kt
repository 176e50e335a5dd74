/*
 * Builds analytics properties for app, page-view, notification and ad lifecycle events and hands
 * them to ThinkingAnalyticsHelper. Each typed track method fills a fresh JSONObject with its
 * arguments under keys from StringDecoder.keyString, then calls trackEvent(String, JSONObject?),
 * the one place that forwards properties to the helper. The vararg and list overloads of
 * trackEvent turn flat key/value sequences into the same JSONObject form and swallow any exception
 * raised while doing so. The typed methods have no such guard, so failed number parsing or helper
 * exceptions reach their caller. The object keeps no mutable state, and only trackLaunchLog asks
 * the helper, through isNewDay, whether to send at all.
 */
package nu.vellania.catalyst.base.track

import app.ads.overlay.StringDecoder
import app.ads.overlay.ThinkingAnalyticsHelper
import org.json.JSONObject

object ThinkTrackUtils {
    /**
     * Initialized once, when the object is first used, like any property initializer of a Kotlin
     * object.
     */
    private val TAG = StringDecoder.keyString(byteArrayOf(), byteArrayOf())

    @JvmStatic
    fun trackTABEvent(property_name: String, property_state: String? = null) {
        // property_state defaults to null, and org.json's put removes a key whose value is null,
        // so a call with only property_name sends just the name property.
        val jsonObject = JSONObject()
        jsonObject.put(StringDecoder.keyString(byteArrayOf(), byteArrayOf()), property_name)
        jsonObject.put(StringDecoder.keyString(byteArrayOf(), byteArrayOf()), property_state)

        val message = StringDecoder.keyString(byteArrayOf(), byteArrayOf()) + "$property_name" +
                StringDecoder.keyString(byteArrayOf(), byteArrayOf()) + "$property_state"
        // Routed straight to the JSONObject overload, so unlike the vararg and list overloads this
        // send is not wrapped in a try/catch.
        trackEvent(StringDecoder.keyString(byteArrayOf(), byteArrayOf()), jsonObject)
    }

    @JvmStatic
    fun trackWallpaperEvent(property_name: String, property_state: String? = null) {
        // Same name/state layout as trackTABEvent: the name is always present and the state is
        // absent when null.
        val jsonObject = JSONObject()
        jsonObject.put(StringDecoder.keyString(byteArrayOf(), byteArrayOf()), property_name)
        jsonObject.put(StringDecoder.keyString(byteArrayOf(), byteArrayOf()), property_state)

        val message = StringDecoder.keyString(byteArrayOf(), byteArrayOf()) + "$property_name" +
                StringDecoder.keyString(byteArrayOf(), byteArrayOf()) + "$property_state"
        trackEvent(StringDecoder.keyString(byteArrayOf(), byteArrayOf()), jsonObject)
    }

    @JvmStatic
    fun trackWidgetEvent(property_name: String, property_state: String? = null) {
        // Same name/state layout as trackTABEvent, with the same null handling for property_state.
        val jsonObject = JSONObject()
        jsonObject.put(StringDecoder.keyString(byteArrayOf(), byteArrayOf()), property_name)
        jsonObject.put(StringDecoder.keyString(byteArrayOf(), byteArrayOf()), property_state)

        val message = StringDecoder.keyString(byteArrayOf(), byteArrayOf()) + "$property_name" +
                StringDecoder.keyString(byteArrayOf(), byteArrayOf()) + "$property_state"
        trackEvent(StringDecoder.keyString(byteArrayOf(), byteArrayOf()), jsonObject)
    }

    @JvmStatic
    fun trackPageViewStart(page_id: String, entrance: String) {
        // Both parameters are non-null Strings, so both keys are always present; an empty string
        // is sent as an empty value rather than dropped.
        val jsonObject = JSONObject()
        jsonObject.put(StringDecoder.keyString(byteArrayOf(), byteArrayOf()), page_id)
        jsonObject.put(StringDecoder.keyString(byteArrayOf(), byteArrayOf()), entrance)

        val message = StringDecoder.keyString(byteArrayOf(), byteArrayOf()) + "$page_id" +
                StringDecoder.keyString(byteArrayOf(), byteArrayOf()) + "$entrance"
        trackEvent(StringDecoder.keyString(byteArrayOf(), byteArrayOf()), jsonObject)
    }

    @JvmStatic
    fun trackPageViewEnd(page_id: String, entrance: String) {
        // Mirrors trackPageViewStart with an identical layout; nothing here records when a page
        // view began, so matching a start to its end is up to callers.
        val jsonObject = JSONObject()
        jsonObject.put(StringDecoder.keyString(byteArrayOf(), byteArrayOf()), page_id)
        jsonObject.put(StringDecoder.keyString(byteArrayOf(), byteArrayOf()), entrance)

        val message = StringDecoder.keyString(byteArrayOf(), byteArrayOf()) + "$page_id" +
                StringDecoder.keyString(byteArrayOf(), byteArrayOf()) + "$entrance"
        trackEvent(StringDecoder.keyString(byteArrayOf(), byteArrayOf()), jsonObject)
    }

    /**
     * Turns a flat key, value, key, value sequence into properties; because the parameters are
     * Strings, every value is sent as text.
     */
    @JvmStatic
    fun trackEvent(event: String, vararg keyAndValues: String) {
        StringDecoder.keyString(byteArrayOf(), byteArrayOf())
        val info = "$event" + StringDecoder.keyString(byteArrayOf(), byteArrayOf()) + "${keyAndValues.toList()}"
        // Copied into a new mutable list, so the padding below never touches the caller's vararg
        // array.
        val array = keyAndValues.toMutableList()
        // An odd count leaves the last key without a value; padding with an empty string keeps
        // that key, e.g. ("a", "1", "b") becomes {a: "1", b: ""}.
        if (array.size % 2 != 0) {
            array.add("")
        }
        // Any exception while building or sending, including one thrown by
        // ThinkingAnalyticsHelper, is caught below, so a failure here never reaches the caller.
        try {
            val jsonObject = JSONObject()
            // Walks pairs: for size 4 the indices are 0 and 2, pairing 0 with 1 and 2 with 3. An
            // empty vararg gives the empty range 0..-2, so an empty JSONObject is still sent. A
            // repeated key overwrites its earlier value.
            for (i in 0..array.size - 2 step 2) {
                jsonObject.put(array[i], array[i + 1])
            }
            trackEvent(event, jsonObject)
        } catch (E: Exception) {
            // Tracking failures are ignored
        }
    }

    /**
     * Same pairing as the vararg overload, but over arbitrary objects: keys are turned into text
     * and values keep their own types.
     */
    @JvmStatic
    fun trackEvent(event: String, list: MutableList<Any>) {
        // Unlike the vararg overload, this pads the caller's own list in place, so a list of odd
        // size comes back one element longer.
        if (list.size % 2 != 0) {
            list.add("")
        }
        try {
            val jsonObject = JSONObject()
            for (i in 0..list.size - 2 step 2) {
                // The string template accepts any object as a key. Values go to put(String,
                // Object), so numbers and booleans stay JSON numbers and booleans. A value JSON
                // cannot hold, such as a NaN Double, throws JSONException, which the catch
                // swallows.
                jsonObject.put("${list[i]}", list[i + 1])
            }
            trackEvent(event, jsonObject)
        } catch (E: Exception) {
            // Tracking failures are ignored
        }
    }

    @JvmStatic
    fun trackEvent(eventName: String, eventObject: JSONObject?) {
        // Every property-building method in this object ends here. A null eventObject is passed on
        // unchanged to the helper.
        ThinkingAnalyticsHelper.trackEventWithProperties(eventName, eventObject)
    }

    @JvmStatic
    fun trackEvent(eventName: String) {
        // Uses the helper's no-property call rather than sending an empty JSONObject.
        ThinkingAnalyticsHelper.trackEvent(eventName)
    }

    /**
     * 收命令上报
     *
     * @param property_name  事件名称
     * @param property_state 事件属性值
     */
    @JvmStatic
    fun trackNotifyEvent(
        property_name: String,
        property_state: String? = null
    ) {
        // Same name/state layout as trackTABEvent; a null property_state leaves only the name key.
        val jsonObject = JSONObject()
        jsonObject.put(StringDecoder.keyString(byteArrayOf(), byteArrayOf()), property_name)
        jsonObject.put(StringDecoder.keyString(byteArrayOf(), byteArrayOf()), property_state)
        val message = StringDecoder.keyString(byteArrayOf(), byteArrayOf()) + "$property_name" +
                StringDecoder.keyString(byteArrayOf(), byteArrayOf()) + "$property_state"
        trackEvent(StringDecoder.keyString(byteArrayOf(), byteArrayOf()), jsonObject)
    }

    /**
     * 启动日上报
     *
     * @param property_name  事件名称
     * @param property_state 事件属性值
     */
    @JvmStatic
    fun trackLaunchLog(
        property_name: String,
        property_state: String? = null
    ) {
        //当前不是新的一天 不上报
        if (!ThinkingAnalyticsHelper.isNewDay(System.currentTimeMillis())) {
            StringDecoder.keyString(byteArrayOf(), byteArrayOf())
            // Returning before any JSONObject is built means a suppressed call costs only the
            // isNewDay check. Whether that check also records the timestamp is decided inside
            // ThinkingAnalyticsHelper.
            return
        }
        val jsonObject = JSONObject()
        jsonObject.put(StringDecoder.keyString(byteArrayOf(), byteArrayOf()), property_name)
        jsonObject.put(StringDecoder.keyString(byteArrayOf(), byteArrayOf()), property_state)
        val message = StringDecoder.keyString(byteArrayOf(), byteArrayOf()) + "$property_name" +
                StringDecoder.keyString(byteArrayOf(), byteArrayOf()) + "$property_state"
        trackEvent(StringDecoder.keyString(byteArrayOf(), byteArrayOf()), jsonObject)
    }

    @JvmStatic
    fun trackPingPongEvent(num: Int) {
        val jsonObject = JSONObject()
        // num goes through put(String, int), so it is sent as a JSON number, e.g. 3 rather than
        // "3".
        jsonObject.put(StringDecoder.keyString(byteArrayOf(), byteArrayOf()), num)
        val message = StringDecoder.keyString(byteArrayOf(), byteArrayOf()) + num
        trackEvent(StringDecoder.keyString(byteArrayOf(), byteArrayOf()), jsonObject)
    }

    @JvmStatic
    fun trackAdClick(
        ad_type: String,
        innerAdPos: String,
        ad_ecpm: String?,
        ad_placement_name: String,
        realAdPos: String,
        ad_unit_id: String,
        third_ad_platform: String,
        ad_app_name: String?,
        entrance: String = ""
    ) {
        // ad_app_name is dropped from the properties when null. entrance defaults to an empty
        // string and so is always present.
        val jsonObject = JSONObject()
        jsonObject.put(StringDecoder.keyString(byteArrayOf(), byteArrayOf()), third_ad_platform)
        jsonObject.put(StringDecoder.keyString(byteArrayOf(), byteArrayOf()), realAdPos)
        jsonObject.put(StringDecoder.keyString(byteArrayOf(), byteArrayOf()), ad_unit_id)
        jsonObject.put(StringDecoder.keyString(byteArrayOf(), byteArrayOf()), ad_type)
        jsonObject.put(StringDecoder.keyString(byteArrayOf(), byteArrayOf()), ad_placement_name)
        jsonObject.put(StringDecoder.keyString(byteArrayOf(), byteArrayOf()), innerAdPos)
        // ecpm is parsed only when present. A null or "" ad_ecpm leaves the key out, "1.5" is sent
        // as the number 1.5, and a non-numeric value such as "abc" throws NumberFormatException
        // out of this method before anything is sent.
        if (!ad_ecpm.isNullOrEmpty()) {
            jsonObject.put(StringDecoder.keyString(byteArrayOf(), byteArrayOf()), ad_ecpm?.toDouble())
        }
        jsonObject.put(StringDecoder.keyString(byteArrayOf(), byteArrayOf()), ad_app_name)
        jsonObject.put(StringDecoder.keyString(byteArrayOf(), byteArrayOf()), entrance)
        StringDecoder.keyString(byteArrayOf(), byteArrayOf())
        val message = StringDecoder.keyString(byteArrayOf(), byteArrayOf()) + ad_type +
                StringDecoder.keyString(byteArrayOf(), byteArrayOf()) + third_ad_platform +
                StringDecoder.keyString(byteArrayOf(), byteArrayOf()) + realAdPos +
                StringDecoder.keyString(byteArrayOf(), byteArrayOf()) + ad_unit_id +
                StringDecoder.keyString(byteArrayOf(), byteArrayOf()) + ad_placement_name +
                StringDecoder.keyString(byteArrayOf(), byteArrayOf()) + innerAdPos +
                StringDecoder.keyString(byteArrayOf(), byteArrayOf()) + ad_ecpm +
                StringDecoder.keyString(byteArrayOf(), byteArrayOf()) + ad_app_name +
                StringDecoder.keyString(byteArrayOf(), byteArrayOf()) + entrance
        trackEvent(StringDecoder.keyString(byteArrayOf(), byteArrayOf()), jsonObject)
    }

    @JvmStatic
    fun trackAdClose(
        ad_type: String,
        innerAdPos: String,
        ad_ecpm: String,
        ad_placement_name: String,
        realAdPos: String,
        ad_unit_id: String,
        third_ad_platform: String,
        ad_app_name: String?
    ) {
        // All parameters except ad_app_name are non-null, so their keys are always present.
        val jsonObject = JSONObject()
        jsonObject.put(StringDecoder.keyString(byteArrayOf(), byteArrayOf()), third_ad_platform)
        jsonObject.put(StringDecoder.keyString(byteArrayOf(), byteArrayOf()), realAdPos)
        jsonObject.put(StringDecoder.keyString(byteArrayOf(), byteArrayOf()), ad_unit_id)
        jsonObject.put(StringDecoder.keyString(byteArrayOf(), byteArrayOf()), ad_type)
        jsonObject.put(StringDecoder.keyString(byteArrayOf(), byteArrayOf()), ad_placement_name)
        jsonObject.put(StringDecoder.keyString(byteArrayOf(), byteArrayOf()), innerAdPos)
        // Parsed without the emptiness guard used in trackAdClick, so "" or "abc" throws
        // NumberFormatException. "NaN" parses, but put then throws JSONException because JSON
        // cannot hold non-finite numbers.
        jsonObject.put(StringDecoder.keyString(byteArrayOf(), byteArrayOf()), ad_ecpm.toDouble())
        // Absent from the sent properties when ad_app_name is null.
        jsonObject.put(StringDecoder.keyString(byteArrayOf(), byteArrayOf()), ad_app_name)
        StringDecoder.keyString(byteArrayOf(), byteArrayOf())
        val message = StringDecoder.keyString(byteArrayOf(), byteArrayOf()) + ad_type +
                StringDecoder.keyString(byteArrayOf(), byteArrayOf()) + third_ad_platform +
                StringDecoder.keyString(byteArrayOf(), byteArrayOf()) + realAdPos +
                StringDecoder.keyString(byteArrayOf(), byteArrayOf()) + ad_unit_id +
                StringDecoder.keyString(byteArrayOf(), byteArrayOf()) + ad_placement_name +
                StringDecoder.keyString(byteArrayOf(), byteArrayOf()) + innerAdPos +
                StringDecoder.keyString(byteArrayOf(), byteArrayOf()) + ad_ecpm +
                StringDecoder.keyString(byteArrayOf(), byteArrayOf()) + ad_app_name
        trackEvent(StringDecoder.keyString(byteArrayOf(), byteArrayOf()), jsonObject)
    }

    @JvmStatic
    fun trackAdDevInfo(
        ad_type: String,
        innerAdPos: String,
        ad_ecpm: String,
        ad_placement_name: String,
        third_ad_id: String,
        third_ad_platform: String,
        ad_app_name: String?,
        ad_developer_name: String? = null,
        ad_package_name: String? = null,
        ad_app_desc: String? = null,
        ad_app_title: String? = null
    ) {
        // The four trailing parameters default to null, and any left as null is absent from the
        // sent properties, so callers can supply only the developer details they have.
        val jsonObject = JSONObject()
        jsonObject.put(StringDecoder.keyString(byteArrayOf(), byteArrayOf()), third_ad_platform)
        jsonObject.put(StringDecoder.keyString(byteArrayOf(), byteArrayOf()), third_ad_id)
        jsonObject.put(StringDecoder.keyString(byteArrayOf(), byteArrayOf()), ad_type)
        jsonObject.put(StringDecoder.keyString(byteArrayOf(), byteArrayOf()), ad_placement_name)
        jsonObject.put(StringDecoder.keyString(byteArrayOf(), byteArrayOf()), innerAdPos)
        // Same unguarded parse as trackAdClose: an empty or non-numeric ad_ecpm throws before any
        // event is sent.
        jsonObject.put(StringDecoder.keyString(byteArrayOf(), byteArrayOf()), ad_ecpm.toDouble())
        jsonObject.put(StringDecoder.keyString(byteArrayOf(), byteArrayOf()), ad_app_name)
        jsonObject.put(StringDecoder.keyString(byteArrayOf(), byteArrayOf()), ad_developer_name)
        jsonObject.put(StringDecoder.keyString(byteArrayOf(), byteArrayOf()), ad_package_name)
        jsonObject.put(StringDecoder.keyString(byteArrayOf(), byteArrayOf()), ad_app_desc)
        jsonObject.put(StringDecoder.keyString(byteArrayOf(), byteArrayOf()), ad_app_title)
        StringDecoder.keyString(byteArrayOf(), byteArrayOf())
        val message = StringDecoder.keyString(byteArrayOf(), byteArrayOf()) + ad_type +
                StringDecoder.keyString(byteArrayOf(), byteArrayOf()) + third_ad_platform +
                StringDecoder.keyString(byteArrayOf(), byteArrayOf()) + third_ad_id +
                StringDecoder.keyString(byteArrayOf(), byteArrayOf()) + ad_placement_name +
                StringDecoder.keyString(byteArrayOf(), byteArrayOf()) + innerAdPos +
                StringDecoder.keyString(byteArrayOf(), byteArrayOf()) + ad_ecpm +
                StringDecoder.keyString(byteArrayOf(), byteArrayOf()) + ad_app_name +
                StringDecoder.keyString(byteArrayOf(), byteArrayOf()) + ad_app_name +
                StringDecoder.keyString(byteArrayOf(), byteArrayOf()) + ad_developer_name +
                StringDecoder.keyString(byteArrayOf(), byteArrayOf()) + ad_package_name +
                StringDecoder.keyString(byteArrayOf(), byteArrayOf()) + ad_app_desc +
                StringDecoder.keyString(byteArrayOf(), byteArrayOf()) + ad_app_title
        trackEvent(StringDecoder.keyString(byteArrayOf(), byteArrayOf()), jsonObject)
    }

    @JvmStatic
    fun trackAdRequest(
        ad_type: String,
        innerAdPos: String,
        ad_placement_name: String,
        realAdPos: String
    ) {
        // Carries no ecpm and does no number parsing, so unlike the show, click, close and
        // dev-info calls it cannot throw NumberFormatException.
        val jsonObject = JSONObject()
        jsonObject.put(StringDecoder.keyString(byteArrayOf(), byteArrayOf()), ad_type)
        jsonObject.put(StringDecoder.keyString(byteArrayOf(), byteArrayOf()), ad_placement_name)
        jsonObject.put(StringDecoder.keyString(byteArrayOf(), byteArrayOf()), innerAdPos)
        jsonObject.put(StringDecoder.keyString(byteArrayOf(), byteArrayOf()), realAdPos)
        StringDecoder.keyString(byteArrayOf(), byteArrayOf())
        val message = StringDecoder.keyString(byteArrayOf(), byteArrayOf()) + ad_type +
                StringDecoder.keyString(byteArrayOf(), byteArrayOf()) + realAdPos +
                StringDecoder.keyString(byteArrayOf(), byteArrayOf()) + ad_placement_name +
                StringDecoder.keyString(byteArrayOf(), byteArrayOf()) + innerAdPos
        trackEvent(StringDecoder.keyString(byteArrayOf(), byteArrayOf()), jsonObject)
    }

    @JvmStatic
    fun trackAdResponse(
        ad_type: String,
        innerAdPos: String,
        ad_placement_name: String,
        realAdPos: String?,
        ad_unit_id: String?,
        third_ad_platform: String?,
        is_filled_success: Boolean,
        error_detail_code: Int? = 0,
        error_detail_info: String? = null
    ) {
        // realAdPos, ad_unit_id and third_ad_platform are nullable; each one passed as null drops
        // out of the properties. A failed fill can therefore be reported without knowing which
        // platform or unit answered.
        val jsonObject = JSONObject()
        jsonObject.put(StringDecoder.keyString(byteArrayOf(), byteArrayOf()), third_ad_platform)
        jsonObject.put(StringDecoder.keyString(byteArrayOf(), byteArrayOf()), realAdPos)
        jsonObject.put(StringDecoder.keyString(byteArrayOf(), byteArrayOf()), ad_type)
        jsonObject.put(StringDecoder.keyString(byteArrayOf(), byteArrayOf()), ad_placement_name)
        jsonObject.put(StringDecoder.keyString(byteArrayOf(), byteArrayOf()), innerAdPos)
        jsonObject.put(StringDecoder.keyString(byteArrayOf(), byteArrayOf()), ad_unit_id)
        // Goes through put(String, boolean), so it is sent as a JSON boolean, not as text.
        jsonObject.put(StringDecoder.keyString(byteArrayOf(), byteArrayOf()), is_filled_success)
        // toString on the nullable Int always yields a string. The default 0 gives "0", an
        // explicit null gives "null", so unlike the nullable String parameters this key is never
        // dropped.
        jsonObject.put(StringDecoder.keyString(byteArrayOf(), byteArrayOf()), error_detail_code.toString())
        // Absent when error_detail_info is null, as with the default.
        jsonObject.put(StringDecoder.keyString(byteArrayOf(), byteArrayOf()), error_detail_info)
        StringDecoder.keyString(byteArrayOf(), byteArrayOf())
        val message = StringDecoder.keyString(byteArrayOf(), byteArrayOf()) + ad_type +
                StringDecoder.keyString(byteArrayOf(), byteArrayOf()) + third_ad_platform +
                StringDecoder.keyString(byteArrayOf(), byteArrayOf()) + realAdPos +
                StringDecoder.keyString(byteArrayOf(), byteArrayOf()) + ad_unit_id +
                StringDecoder.keyString(byteArrayOf(), byteArrayOf()) + ad_placement_name +
                StringDecoder.keyString(byteArrayOf(), byteArrayOf()) + innerAdPos +
                StringDecoder.keyString(byteArrayOf(), byteArrayOf()) + is_filled_success +
                StringDecoder.keyString(byteArrayOf(), byteArrayOf()) + error_detail_code +
                StringDecoder.keyString(byteArrayOf(), byteArrayOf()) + error_detail_info
        trackEvent(StringDecoder.keyString(byteArrayOf(), byteArrayOf()), jsonObject)
    }

    @JvmStatic
    fun trackAdShow(
        ad_type: String,
        innerAdPos: String,
        ad_ecpm: String,
        ad_placement_name: String,
        realAdPos: String,
        ad_unit_id: String,
        third_ad_platform: String,
        ad_app_name: String?,
        segment_id: String,
        todayTypeShowCount: Int = 0,
        totalTypeShowCount: Int = 0,
        todayPosIdShowCount: Int = 0,
        totalPosIdShowCount: Int = 0,
        entrance: String = ""
    ) {
        // segment_id is required and always sent. The count parameters default to 0 and entrance
        // defaults to an empty string.
        val jsonObject = JSONObject()
        jsonObject.put(StringDecoder.keyString(byteArrayOf(), byteArrayOf()), third_ad_platform)
        jsonObject.put(StringDecoder.keyString(byteArrayOf(), byteArrayOf()), realAdPos)
        jsonObject.put(StringDecoder.keyString(byteArrayOf(), byteArrayOf()), ad_unit_id)
        jsonObject.put(StringDecoder.keyString(byteArrayOf(), byteArrayOf()), ad_type)
        jsonObject.put(StringDecoder.keyString(byteArrayOf(), byteArrayOf()), ad_placement_name)
        jsonObject.put(StringDecoder.keyString(byteArrayOf(), byteArrayOf()), innerAdPos)
        jsonObject.put(StringDecoder.keyString(byteArrayOf(), byteArrayOf()), segment_id)
        // Parsed without a guard as in trackAdClose, so an empty or non-numeric ad_ecpm throws
        // before the event is sent.
        jsonObject.put(StringDecoder.keyString(byteArrayOf(), byteArrayOf()), ad_ecpm.toDouble())
        StringDecoder.keyString(byteArrayOf(), byteArrayOf())
        val message = StringDecoder.keyString(byteArrayOf(), byteArrayOf()) + ad_type +
                StringDecoder.keyString(byteArrayOf(), byteArrayOf()) + third_ad_platform +
                StringDecoder.keyString(byteArrayOf(), byteArrayOf()) + realAdPos +
                StringDecoder.keyString(byteArrayOf(), byteArrayOf()) + ad_unit_id +
                StringDecoder.keyString(byteArrayOf(), byteArrayOf()) + ad_placement_name +
                StringDecoder.keyString(byteArrayOf(), byteArrayOf()) + innerAdPos +
                StringDecoder.keyString(byteArrayOf(), byteArrayOf()) + ad_ecpm +
                StringDecoder.keyString(byteArrayOf(), byteArrayOf()) + segment_id +
                StringDecoder.keyString(byteArrayOf(), byteArrayOf()) + ad_app_name +
                StringDecoder.keyString(byteArrayOf(), byteArrayOf()) + todayTypeShowCount +
                StringDecoder.keyString(byteArrayOf(), byteArrayOf()) + totalTypeShowCount +
                StringDecoder.keyString(byteArrayOf(), byteArrayOf()) + todayPosIdShowCount +
                StringDecoder.keyString(byteArrayOf(), byteArrayOf()) + totalPosIdShowCount +
                StringDecoder.keyString(byteArrayOf(), byteArrayOf()) + entrance
        trackEvent(StringDecoder.keyString(byteArrayOf(), byteArrayOf()), jsonObject)
    }

    @JvmStatic
    fun trackAdSourceLoadFail(
        ad_type: String,
        innerAdPos: String,
        ad_placement_name: String,
        realAdPos: String?,
        ad_unit_id: String?,
        third_ad_platform: String?,
        is_filled_success: Boolean,
        error_detail_code: Int? = 0,
        error_detail_info: String? = null
    ) {
        // Takes the same arguments and builds the same property layout as trackAdResponse,
        // including the error code rendered as text and nullable fields dropped when null.
        val jsonObject = JSONObject()
        jsonObject.put(StringDecoder.keyString(byteArrayOf(), byteArrayOf()), third_ad_platform)
        jsonObject.put(StringDecoder.keyString(byteArrayOf(), byteArrayOf()), realAdPos)
        jsonObject.put(StringDecoder.keyString(byteArrayOf(), byteArrayOf()), ad_type)
        jsonObject.put(StringDecoder.keyString(byteArrayOf(), byteArrayOf()), ad_placement_name)
        jsonObject.put(StringDecoder.keyString(byteArrayOf(), byteArrayOf()), innerAdPos)
        jsonObject.put(StringDecoder.keyString(byteArrayOf(), byteArrayOf()), ad_unit_id)
        jsonObject.put(StringDecoder.keyString(byteArrayOf(), byteArrayOf()), is_filled_success)
        // Same conversion as in trackAdResponse: a null code is sent as the text "null" and the
        // default as "0".
        jsonObject.put(StringDecoder.keyString(byteArrayOf(), byteArrayOf()), error_detail_code.toString())
        jsonObject.put(StringDecoder.keyString(byteArrayOf(), byteArrayOf()), error_detail_info)
        StringDecoder.keyString(byteArrayOf(), byteArrayOf())
        val message = StringDecoder.keyString(byteArrayOf(), byteArrayOf()) + ad_type +
                StringDecoder.keyString(byteArrayOf(), byteArrayOf()) + third_ad_platform +
                StringDecoder.keyString(byteArrayOf(), byteArrayOf()) + realAdPos +
                StringDecoder.keyString(byteArrayOf(), byteArrayOf()) + ad_unit_id +
                StringDecoder.keyString(byteArrayOf(), byteArrayOf()) + ad_placement_name +
                StringDecoder.keyString(byteArrayOf(), byteArrayOf()) + innerAdPos +
                StringDecoder.keyString(byteArrayOf(), byteArrayOf()) + is_filled_success +
                StringDecoder.keyString(byteArrayOf(), byteArrayOf()) + error_detail_code +
                StringDecoder.keyString(byteArrayOf(), byteArrayOf()) + error_detail_info
        // Like every typed method here, this call is outside any try/catch, so an exception thrown
        // by the helper reaches the caller.
        trackEvent(StringDecoder.keyString(byteArrayOf(), byteArrayOf()), jsonObject)
    }
}
