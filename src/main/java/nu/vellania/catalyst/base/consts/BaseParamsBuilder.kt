/*
 * Collects the app's startup settings (ids, policy URLs, debug flags, upload switches) into one
 * object. Callers fill a mutable ParamsHolder and call build(), which hands the holder to the
 * secondary constructor. That constructor copies every holder field, by position, into the primary
 * constructor.
 */
package nu.vellania.catalyst.base.consts

/**
 * Eight parameters have no default (productId, UiStyle, the four debug/host flags, drawPath,
 * excludeTask), so direct callers must pass them. The rest default to null, or to true for the two
 * upload flags.
 */
class BaseParamsBuilder(
    var appId: String? = null,
    var launchClazz: Class<*>? = null,
    var hotLaunchClazz: Class<*>? = null,
    var URL_POLICY: String? = null,
    var URL_AGREEMENT: String? = null,
    var AppKeyPre: String? = null,
    var UM_APP_ID: String? = null,
    var GRO_MORE_APPID: String? = null,
    var TOBID_APPID: String? = null,
    var BAIDU_APPID: String? = null,
    var CSJ_ENHANCE_APPID: String? = null,
    var productId: String,
    var UiStyle: Int,
    var isOutInner: Boolean,
    var isLogDebug: Boolean,
    var isTestDebug: Boolean,
    var isTestHost: Boolean,
    var drawPath: String,
    var wxAppId: String? = null,
    var wxAppSecret: String? = null,
    var excludeTask: Boolean,
    var tdAppId: String? = null,
    var oppoAppKey: String? = null,
    var oppoAppSecret: String? = null,
    var tdServerUrl: String? = null,
    var buglyAppId: String? = null,
    var sdkVersion: String? = null,
    var s1Version: String? = null,
    var s2Version: String? = null,
    var uploadEcpm: Boolean = true,
    var uploadHeart: Boolean = true
) {

    /**
     * Arguments are matched by position, and many neighbouring parameters are String?, so a
     * swapped line still compiles but lands values in the wrong fields; keep this order identical
     * to the primary list.
     */
    constructor(holder: ParamsHolder) : this(
        holder.appId,
        holder.launchClazz,
        holder.hotLaunchClazz,
        holder.urlPolicy,
        holder.urlAgreement,
        holder.appKeyPre,
        holder.umAppId,
        holder.groMoreAppId,
        holder.tobidAppId,
        holder.baiduAppId,
        holder.csjEnhanceAppId,
        holder.productId,
        holder.uiStyle,
        holder.isOutInner,
        holder.isLogDebug,
        holder.isTestDebug,
        holder.isTestHost,
        holder.drawPath,
        holder.wxAppId,
        holder.wxAppSecret,
        holder.excludeTask,
        holder.tdAppId,
        holder.oppoAppKey,
        holder.oppoAppSecret,
        holder.tdServerUrl,
        holder.buglyAppId,
        holder.sdkVersion,
        holder.s1Version,
        holder.s2Version,
        holder.uploadEcpm,
        holder.uploadHeart
    )

    companion object

    // Mutable collector of all parameters; build() turns it into a BaseParamsBuilder.
    class ParamsHolder {
        var appId: String? = null
        var launchClazz: Class<*>? = null
        var hotLaunchClazz: Class<*>? = null
        var urlPolicy: String? = null
        var urlAgreement: String? = null
        var appKeyPre: String? = null
        var umAppId: String? = null
        var groMoreAppId: String? = null
        var tobidAppId: String? = null
        var baiduAppId: String? = null
        var csjEnhanceAppId: String? = null
        /**
         * Non-null defaults here supply the primary constructor's required parameters, so build()
         * works even if these are never set.
         */
        var productId: String = ""
        var uiStyle: Int = 0
        var isOutInner: Boolean = false
        var isLogDebug: Boolean = false
        var isTestDebug: Boolean = false
        var isTestHost: Boolean = false
        var drawPath: String = ""
        var wxAppId: String? = null
        var wxAppSecret: String? = null
        var excludeTask: Boolean = true
        /**
         * Declared non-null here although nullable in the primary constructor, so values arriving
         * through the holder are never null.
         */
        var tdAppId: String = ""
        var oppoAppKey: String = ""
        var oppoAppSecret: String = ""
        var tdServerUrl: String = ""
        var buglyAppId: String = ""
        var sdkVersion: String = ""
        var s1Version: String = ""
        var s2Version: String = ""
        var uploadEcpm: Boolean = true
        var uploadHeart: Boolean = true

        /**
         * Copies the current values once; reassigning holder properties afterwards does not change
         * an already built instance.
         */
        fun build(): BaseParamsBuilder = BaseParamsBuilder(this)
    }
}
