package nu.vellania.catalyst.base.suite

import nu.vellania.catalyst.base.utils.KeyValueUtils

/** The stored results of the suite requests: the city check and the suite list, each with its request time. */
object SuiteHelper {

    private const val KEY_CITY_CONFIG = "suite_city_config"
    private const val KEY_CITY_CONFIG_REQUEST_TIME = "suite_city_config_request_time"
    private const val KEY_CONFIG = "suite_config"
    private const val KEY_REQUEST_TIME = "suite_config_request_time"

    fun getCityConfig(): Boolean = KeyValueUtils.getBoolean(KEY_CITY_CONFIG, true)

    fun saveCityConfig(isCityUser: Boolean) = KeyValueUtils.setBoolean(KEY_CITY_CONFIG, isCityUser)

    fun getCityConfigRequestTime(): Long = KeyValueUtils.getLong(KEY_CITY_CONFIG_REQUEST_TIME)

    fun saveCityConfigRequestTime() = KeyValueUtils.setLong(KEY_CITY_CONFIG_REQUEST_TIME, System.currentTimeMillis())

    fun getConfig(): String? = KeyValueUtils.getString(KEY_CONFIG, null)

    fun saveConfig(config: String) = KeyValueUtils.setString(KEY_CONFIG, config)

    fun getRequestTime(): Long = KeyValueUtils.getLong(KEY_REQUEST_TIME)

    fun saveRequestTime() = KeyValueUtils.setLong(KEY_REQUEST_TIME, System.currentTimeMillis())
}
