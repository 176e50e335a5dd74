/*
 * Keeps the app's persistent settings and counters in one singleton. Each value is read and
 * written under a fixed key, either through the DiDiMMKVUtils instance or through KeyValueUtils.
 * Most members are property pairs whose getter supplies its own default when nothing is stored, so
 * an unset flag reads as true or false depending on the member. recordOpenApp is the per-launch
 * entry point. It stamps the first-ever open once, restores daily flags when the day changes, and
 * then updates the consecutive and total login-day counters through setLoginDays. Time checks
 * compare stored epoch milliseconds with the current clock.
 */
package nu.vellania.catalyst.base.config

import app.ads.overlay.StringDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import nu.vellania.catalyst.base.utils.CDateUtils
import nu.vellania.catalyst.base.utils.DiDiMMKVUtils
import nu.vellania.catalyst.base.utils.KeyValueUtils

object ConfigManager {

    /**
     * One day in milliseconds: 24 * 60 * 60 * 1000 = 86,400,000. It is the retry window in
     * isPermissionIntervalValid and the offset used to format yesterday's date in setLoginDays.
     */
    private const val DAY_MILLIS = 24 * 60 * 60 * 1000L
    /**
     * Ten minutes (600,000 ms), public so callers can pass it as an interval such as the
     * intervalTime of isDirty; nothing inside this object uses it.
     */
    const val TIME_10_MINUTES = 10 * 60 * 1000L
    /**
     * Five minutes (300,000 ms); like TIME_10_MINUTES it is not used inside this object.
     */
    const val TIME_5_MINUTES = 5 * 60 * 1000L
    /**
     * Storage keys for the proxy-backed values below, each decoded once when the object
     * initializes. Changing how one is built leaves the data already stored under the old key
     * unreachable.
     */
    private val KEY_FIRST_OPEN_APP_TIME_IN_DAY: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val KEY_FIRST_OPEN_APP_TIME: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val KEY_DAILY_UPLOAD_APPSTART: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val KEY_AUDITING: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val KEY_USER_CITY_BLACK: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val KEY_APP_VERSION_VERIFY: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val KEY_APP_VERSION_SHUTDOWN: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val KEY_ACHANNEL: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val KEY_CONVERT_SOURCE: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val KEY_ATTR_TIME: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val KEY_WORD_ECPM: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val KEY_A_NATURE: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val KEY_ACCOUNT_LOGOUT: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val KEY_AGREE_PRIVACY: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val KEY_CHARGE_SAVING_LAST_TIME: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val KEY_SPEED_UP_LAST_TIME: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val KEY_WIFI_DETECT_LAST_TIME: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val KEY_SPEED_TEST_LAST_TIME: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val KEY_SET_WALLPAPER: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val KEY_NEW_USER: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val KEY_USER_INFO: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val KEY_FIRST_APP: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val KEY_CONFIG_WIFI_PWD: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val KEY_HEART_BEAT_COUNT: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val KEY_FIRST_OPEN_SCREEN: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val KEY_DAILY_VISIT_WALLPAPER: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val KEY_DAILY_VISIT_DEVICE_MANAGER: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val KEY_HOME_JUNK_DATA: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val KEY_SCAN_JUNK_TIME: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val KEY_ACHANNEL_CACHE: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val KEY_A_NATURE_CACHE: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val KEY_OAID_CACHE: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val KEY_WHITE_USER: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val KEY_SWITCH_OSS: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val KEY_SWITCH_ME: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val KEY_SWITCH_DD: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val KEY_SWITCH_LS: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val KEY_SWITCH_WA: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val KEY_COUNT_ATTRIBUTION: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val KEY_IS_UPLOAD_ACTIVE: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val KEY_ECPM_SHOW: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val KEY_ECPM_THRESHOLD: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val KEY_TA_EVENT_USER_LOGIN_TIME: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    /**
     * Fetched on every access rather than held in a field, so each read and write goes to whatever
     * instance DiDiMMKVUtils.get() returns at that moment.
     */
    private val proxy: DiDiMMKVUtils
        get() = DiDiMMKVUtils.get()

    /**
     * Stored through KeyValueUtils rather than proxy, so it lives apart from the keyed fields
     * above; its key is decoded again on every get and set.
     */
    var cityCheckResult: Boolean
        @JvmStatic get() = KeyValueUtils.getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        @JvmStatic set(cityCheckResult) {
            KeyValueUtils.setBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), cityCheckResult)
        }

    /**
     * Builds a per-type key by appending a decoded suffix to type, so each type keeps its own
     * timestamp; returns 0 when none was saved. saveCleanIndexTypeLastTime must build the key the
     * same way.
     */
    @JvmStatic
    fun getCleanIndexTypeLastTime(type: String): Long {
        return proxy.getLong(
            type + StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0
        )
    }

    @JvmStatic
    fun getConfigWifiPwd(wifikey: String): String {
        // The key is KEY_CONFIG_WIFI_PWD, an underscore, then wifikey, matching saveConfigWifiPwd;
        // an empty string comes back when nothing is stored.
        return proxy.getString(KEY_CONFIG_WIFI_PWD + "_" + wifikey, "")
    }

    // 连续登陆时间
    @JvmStatic
    fun getConsecutiveLoginDays(): Int {
        // Reads the streak counter that setLoginDays maintains: 1 after a gap, one more for each
        // consecutive calendar day.
        return KeyValueUtils.getInt(
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }

    /**
     * No default is passed, so an unset key yields whatever DiDiMMKVUtils.getString returns by
     * itself.
     */
    @JvmStatic
    var convertSource: String
        get() = proxy.getString(KEY_CONVERT_SOURCE)
        set(source) {
            proxy.putString(KEY_CONVERT_SOURCE, source)
        }

    /**
     * Despite the get prefix this is a read-write property; Java callers see it as getGetAChannel
     * and setGetAChannel.
     */
    @JvmStatic
    var getAChannel: String
        get() = proxy.getString(KEY_ACHANNEL)
        set(aChannel) {
            proxy.putString(KEY_ACHANNEL, aChannel)
        }

    /**
     * Uses its own key, so writing this value leaves getAChannel unchanged and nothing here keeps
     * the two in step.
     */
    @JvmStatic
    var getAChannelCache: String
        get() = proxy.getString(KEY_ACHANNEL_CACHE)
        set(aChannel) {
            proxy.putString(KEY_ACHANNEL_CACHE, aChannel)
        }

    @JvmStatic
    var getNature: Boolean
        get() = proxy.getBoolean(KEY_A_NATURE)
        set(flag) {
            proxy.putBoolean(KEY_A_NATURE, flag)
        }

    /**
     * Stored as an Int while getNature is a Boolean under a different key; nothing here converts
     * one to the other.
     */
    @JvmStatic
    var getNatureCache: Int
        get() = proxy.getInt(KEY_A_NATURE_CACHE)
        set(isNature) {
            proxy.putInt(KEY_A_NATURE_CACHE, isNature)
        }

    @JvmStatic
    var keyAttrTimeStamp: Long
        get() = proxy.getLong(KEY_ATTR_TIME)
        set(timeStamp) {
            proxy.putLong(KEY_ATTR_TIME, timeStamp)
        }

    /**
     * Epoch milliseconds of the last charge-saving run; 0 when unset, which isDirty counts as
     * stale.
     */
    @JvmStatic
    var keyChargeSavingLastTime: Long
        get() = proxy.getLong(KEY_CHARGE_SAVING_LAST_TIME, 0)
        set(lastTime) {
            proxy.putLong(KEY_CHARGE_SAVING_LAST_TIME, lastTime)
        }

    @JvmStatic
    fun getKeyConfigPermissionDeniedTime(name: String): Long {
        return proxy.getLong(name, 0L)
    }

    @JvmStatic
    fun setKeyConfigPermissionDeniedTime(name: String) {
        // Stamps the current time; isPermissionIntervalValid measures its one-day window from this
        // value.
        proxy.putLong(name, System.currentTimeMillis())
    }

    /**
     * Defaults to 1, not 0, when nothing is stored.
     */
    @JvmStatic
    var keyCountAttribution: Int
        get() = proxy.getInt(KEY_COUNT_ATTRIBUTION, 1)
        set(count) {
            proxy.putInt(KEY_COUNT_ATTRIBUTION, count)
        }

    /**
     * Read without a default, unlike most proxy fields here.
     */
    @JvmStatic
    var keyEcpmShow: Double
        get() = proxy.getDouble(KEY_ECPM_SHOW)
        set(keyEcpmShow) {
            proxy.putDouble(KEY_ECPM_SHOW, keyEcpmShow)
        }

    @JvmStatic
    var keyEcpmThreshold: Double
        get() = proxy.getDouble(KEY_ECPM_THRESHOLD)
        set(keyEcpmShow) {
            proxy.putDouble(KEY_ECPM_THRESHOLD, keyEcpmShow)
        }

    /**
     * Like keyCountAttribution, an unset counter reads as 1.
     */
    @JvmStatic
    var keyHeartCount: Int
        get() = proxy.getInt(KEY_HEART_BEAT_COUNT, 1)
        set(keyHeartCount) {
            proxy.putInt(KEY_HEART_BEAT_COUNT, keyHeartCount)
        }

    /**
     * Defaults to 0 when no junk size was saved.
     */
    @JvmStatic
    var keyJunkData: Long
        get() = proxy.getLong(KEY_HOME_JUNK_DATA, 0L)
        set(junkSize) {
            proxy.putLong(KEY_HOME_JUNK_DATA, junkSize)
        }

    /**
     * This and the following LastTime fields all default to 0, meaning never run.
     */
    @JvmStatic
    var keySpeedTestLastTime: Long
        get() = proxy.getLong(KEY_SPEED_TEST_LAST_TIME, 0)
        set(lastTime) {
            proxy.putLong(KEY_SPEED_TEST_LAST_TIME, lastTime)
        }

    @JvmStatic
    var keySpeedUpLastTime: Long
        get() = proxy.getLong(KEY_SPEED_UP_LAST_TIME, 0)
        set(lastTime) {
            proxy.putLong(KEY_SPEED_UP_LAST_TIME, lastTime)
        }

    @JvmStatic
    var keyUserInfo: String
        get() = proxy.getString(KEY_USER_INFO, "")
        set(userInfo) {
            proxy.putString(KEY_USER_INFO, userInfo)
        }

    @JvmStatic
    var keyWifiDetectLastTime: Long
        get() = proxy.getLong(KEY_WIFI_DETECT_LAST_TIME, 0)
        set(lastTime) {
            proxy.putLong(KEY_WIFI_DETECT_LAST_TIME, lastTime)
        }

    @JvmStatic
    var keyWordHighEcpm: String
        get() = proxy.getString(KEY_WORD_ECPM)
        set(ecpm) {
            proxy.putString(KEY_WORD_ECPM, ecpm)
        }

    @JvmStatic
    var key_ta_event_user_login_time: Long
        get() = proxy.getLong(KEY_TA_EVENT_USER_LOGIN_TIME, 0)
        set(ta_event_user_login_time) {
            proxy.putLong(KEY_TA_EVENT_USER_LOGIN_TIME, ta_event_user_login_time)
        }

    @JvmStatic
    var lastScanJunkTime: Long
        get() = proxy.getLong(KEY_SCAN_JUNK_TIME, 0)
        set(lastTime) {
            proxy.putLong(KEY_SCAN_JUNK_TIME, lastTime)
        }

    @JvmStatic
    var oaidCache: String
        get() = proxy.getString(KEY_OAID_CACHE)
        set(oaid) {
            proxy.putString(KEY_OAID_CACHE, oaid)
        }

    // 总登陆时间
    @JvmStatic
    fun getTotalLoginDays(): Int {
        // Defaults to 1 when unset; setLoginDays adds one to this counter once per new date.
        return KeyValueUtils.getInt(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), 1
        )
    }

    @JvmStatic
    var isAccountLogout: Boolean
        get() = proxy.getBoolean(KEY_ACCOUNT_LOGOUT, false)
        set(accountLogout) {
            proxy.putBoolean(KEY_ACCOUNT_LOGOUT, accountLogout)
        }

    @JvmStatic
    var isAgreePrivacy: Boolean
        get() = proxy.getBoolean(KEY_AGREE_PRIVACY, false)
        set(isAgree) {
            proxy.putBoolean(KEY_AGREE_PRIVACY, isAgree)
        }

    @JvmStatic
    var isAppNewShutDown: Boolean
        get() = proxy.getBoolean(KEY_APP_VERSION_SHUTDOWN, false)
        set(isNew) {
            proxy.putBoolean(KEY_APP_VERSION_SHUTDOWN, isNew)
        }

    @JvmStatic
    var isAppNewVerify: Boolean
        get() = proxy.getBoolean(KEY_APP_VERSION_VERIFY, false)
        set(isVerify) {
            proxy.putBoolean(KEY_APP_VERSION_VERIFY, isVerify)
        }

    /**
     * An unset value reads as true, as with isCityBlack below.
     */
    @JvmStatic
    var isAuditing: Boolean
        get() = proxy.getBoolean(KEY_AUDITING, true)
        set(isAuditing) {
            proxy.putBoolean(KEY_AUDITING, isAuditing)
        }

    @JvmStatic
    var isCityBlack: Boolean
        get() = proxy.getBoolean(KEY_USER_CITY_BLACK, true)
        set(isBlack) {
            proxy.putBoolean(KEY_USER_CITY_BLACK, isBlack)
        }

    // 是否为第一次打开app
    val isFirstOpenApp: Boolean
        /**
         * Reads the flag that setFirstOpenApp sets to true, which recordOpenApp does when no
         * first-open time is stored; nothing here sets it back to false.
         */
        @JvmStatic get() = KeyValueUtils.getBoolean(
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )

    /**
     * Defaults to true until something stores false.
     */
    @JvmStatic
    var isFirstStart: Boolean
        get() = proxy.getBoolean(KEY_FIRST_APP, true)
        set(isFirstStart) {
            proxy.putBoolean(KEY_FIRST_APP, isFirstStart)
        }

    @JvmStatic
    var isHasSetWallpaper: Boolean
        get() = proxy.getBoolean(KEY_SET_WALLPAPER, false)
        set(set) {
            proxy.putBoolean(KEY_SET_WALLPAPER, set)
        }

    /**
     * Defaults to true when unset.
     */
    @JvmStatic
    var isNewUser: Boolean
        get() = proxy.getBoolean(KEY_NEW_USER, true)
        set(isNewUser) {
            proxy.putBoolean(KEY_NEW_USER, isNewUser)
        }

    @JvmStatic
    fun isPermissionIntervalValid(permissionName: String): Boolean {
        // True once strictly more than one day has passed since the recorded denial. With no
        // record the stored time is 0, so the gap is the whole epoch time and the check passes.
        // Example: denied at T, checked at T + 86,400,001 gives true; at exactly T + 86,400,000 it
        // gives false.
        return System.currentTimeMillis() - getKeyConfigPermissionDeniedTime(permissionName) > DAY_MILLIS
    }

    /**
     * Defaults to true, as do the LS, ME and OSS switches; only isSwitchWa defaults to false.
     */
    @JvmStatic
    var isSwitchDD: Boolean
        get() = proxy.getBoolean(KEY_SWITCH_DD, true)
        set(isSwitchDD) {
            proxy.putBoolean(KEY_SWITCH_DD, isSwitchDD)
        }

    @JvmStatic
    var isSwitchLs: Boolean
        get() = proxy.getBoolean(KEY_SWITCH_LS, true)
        set(isSwitchLs) {
            proxy.putBoolean(KEY_SWITCH_LS, isSwitchLs)
        }

    @JvmStatic
    var isSwitchMe: Boolean
        get() = proxy.getBoolean(KEY_SWITCH_ME, true)
        set(isSwitchMe) {
            proxy.putBoolean(KEY_SWITCH_ME, isSwitchMe)
        }

    @JvmStatic
    var isSwitchOSS: Boolean
        get() = proxy.getBoolean(KEY_SWITCH_OSS, true)
        set(isSwitchOSS) {
            proxy.putBoolean(KEY_SWITCH_OSS, isSwitchOSS)
        }

    @JvmStatic
    var isSwitchWa: Boolean
        get() = proxy.getBoolean(KEY_SWITCH_WA, false)
        set(isSwitchWa) {
            proxy.putBoolean(KEY_SWITCH_WA, isSwitchWa)
        }

    @JvmStatic
    var isUploadActive: Boolean
        get() = proxy.getBoolean(KEY_IS_UPLOAD_ACTIVE, false)
        set(flag) {
            proxy.putBoolean(KEY_IS_UPLOAD_ACTIVE, flag)
        }

    /**
     * Defaults to true when unset.
     */
    @JvmStatic
    var isWhiteUser: Boolean
        get() = proxy.getBoolean(KEY_WHITE_USER, true)
        set(isWhiteUser) {
            proxy.putBoolean(KEY_WHITE_USER, isWhiteUser)
        }

    @JvmStatic
    fun recordOpenApp() {
        // The clock is read once, so the first-open stamp and the day stamp written in one call
        // hold the same instant.
        val current = System.currentTimeMillis()
        // A stored 0 means no first open has been recorded, so this branch runs only on the first
        // launch while that value stays set.
        if (getFirstOpenAppTime() == 0L) {
            setFirstOpenAppTime(current)
            setFirstOpenApp()
        }
        // On the first launch the stored day stamp is 0, so this branch normally runs too. After
        // that it runs when CDateUtils judges the stored stamp and now to be on different days,
        // moving the stamp and restoring daily flags.
        if (!CDateUtils.isSameDay(getFirstOpenAppTimeInDay(), current)) {
            setFirstOpenAppTimeInDay(current)
            recoverConfig()
        }
        // Runs on every launch; setLoginDays makes no changes when today's date string is already
        // stored.
        setLoginDays()
    }

    /**
     * Restores per-day flags at a day change; only isDailyUploadAppStart is reset here, so any new
     * daily flag must be added to be reset each day.
     */
    private fun recoverConfig() {
        isDailyUploadAppStart = true
    }

    @JvmStatic
    fun saveCleanIndexTypeLastTime(type: String, lastTime: Long) {
        // Writes under the same type-plus-suffix key that getCleanIndexTypeLastTime reads.
        proxy.putLong(
            type + StringDecoder.decode(byteArrayOf(), byteArrayOf()), lastTime
        )
    }

    @JvmStatic
    fun saveConfigWifiPwd(wifikey: String?, pwd: String?) {
        // Both arguments are nullable; a null wifikey is concatenated as the text "null", so it
        // gets a key of its own.
        proxy.putString(KEY_CONFIG_WIFI_PWD + "_" + wifikey, pwd)
    }

    @JvmStatic
    fun setFirstOpenApp() {
        // Only ever writes true; this object offers no way to clear it.
        KeyValueUtils.setBoolean(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), true
        )
    }

    fun getFirstOpenAppTime(): Long {
        // 0 until recordOpenApp stores the first launch time; the setter below is private, so only
        // recordOpenApp writes it.
        return proxy.getLong(KEY_FIRST_OPEN_APP_TIME, 0)
    }

    private fun setFirstOpenAppTime(time: Long) {
        proxy.putLong(KEY_FIRST_OPEN_APP_TIME, time)
    }

    fun getFirstOpenAppTimeInDay(): Long {
        // Epoch milliseconds of the first launch on the most recent day recordOpenApp handled; 0
        // before any launch was recorded.
        return proxy.getLong(KEY_FIRST_OPEN_APP_TIME_IN_DAY, 0)
    }

    private fun setFirstOpenAppTimeInDay(time: Long) {
        proxy.putLong(KEY_FIRST_OPEN_APP_TIME_IN_DAY, time)
    }

    /**
     * Defaults to true, and recoverConfig sets it back to true at every day change, so a stored
     * false lasts only until the next new day.
     */
    var isDailyUploadAppStart: Boolean
        get() = proxy.getBoolean(KEY_DAILY_UPLOAD_APPSTART, true)
        set(isDailyUploadAppStart) {
            proxy.putBoolean(KEY_DAILY_UPLOAD_APPSTART, isDailyUploadAppStart)
        }

    /**
     * Read-only property with a separate setter function below; unset reads as true.
     */
    val isDailyVisitDeviceManager: Boolean
        get() = proxy.getBoolean(KEY_DAILY_VISIT_DEVICE_MANAGER, true)

    fun setDailyVisitDeviceManager(isDailyVisitDeviceManager: Boolean) {
        proxy.putBoolean(KEY_DAILY_VISIT_DEVICE_MANAGER, isDailyVisitDeviceManager)
    }

    fun isDailyVisitWallpaper(): Boolean {
        return proxy.getBoolean(KEY_DAILY_VISIT_WALLPAPER, true)
    }

    fun setDailyVisitWallpaper(isDailyVisitWallpaper: Boolean) {
        proxy.putBoolean(KEY_DAILY_VISIT_WALLPAPER, isDailyVisitWallpaper)
    }

    fun isDirty(lastItemVisitTime: Long, intervalTime: Long): Boolean {
        // Stale when the time is 0 (never visited) or strictly more than intervalTime has passed.
        // Example: last 1,000,000, now 1,700,000, interval TIME_10_MINUTES (600,000): 700,000 >
        // 600,000, so true.
        return lastItemVisitTime == 0L || System.currentTimeMillis() - lastItemVisitTime > intervalTime
    }

    fun isFirstOpenScreen(): Boolean {
        // Defaults to true until setFirstOpenScreen stores false.
        return proxy.getBoolean(KEY_FIRST_OPEN_SCREEN, true)
    }

    fun setFirstOpenScreen(firstOpenScreen: Boolean) {
        proxy.putBoolean(KEY_FIRST_OPEN_SCREEN, firstOpenScreen)
    }

    fun setLoginDays() {
        // Date string of the last counted day; an empty value restarts the streak at 1.
        val last_date: String = KeyValueUtils.getString(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), ""
        )
        val loginDays = KeyValueUtils.getInt(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0
        )
        // The pattern is decoded at run time; the streak logic relies on it formatting whole days,
        // because days are compared as strings.
        val date = SimpleDateFormat(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), Locale.getDefault()
        )
        // Formatted with the default locale and time zone, so a change in either can shift which
        // day today maps to.
        val today_date: String = date.format(Date())
        // An equal date string means today was already counted, so a second launch on the same day
        // changes nothing.
        if (last_date != today_date) {

            // 此处增加连续登录时间统计
            //如果连续登陆,该天已登陆时间+1,如果不连续，重置为1
            //判断是否连续登陆
            val consecutiveDays = if (last_date == "" ||
                last_date != date.format(Date(System.currentTimeMillis() - DAY_MILLIS))
            ) {
                // Restart at 1 when no date was stored or the stored one differs from yesterday's,
                // computed as now minus DAY_MILLIS. Example: last day 5, today day 7 gives 1.
                1
            } else {
                // The stored date was yesterday, so the streak grows: last day 6, today day 7,
                // loginDays 3 gives 4.
                loginDays + 1
            }

            //记录今天的时间
            KeyValueUtils.setString(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), today_date
            )
            //存入连续登陆时间
            KeyValueUtils.setInt(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), consecutiveDays
            )
        }
        //存入总登陆时间
        if (last_date != today_date) {
            // Uses last_date, read before the update above, so the day still counts as new here
            // and the total rises by exactly one per date.
            val totalLoginDays = KeyValueUtils.getInt(
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            KeyValueUtils.setInt(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), totalLoginDays + 1
            )
        }
    }
}
