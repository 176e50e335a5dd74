package we.pressure.light

import app.ads.overlay.ThinkingAnalyticsHelper
import nu.vellania.catalyst.base.config.ConfigManager

class CommonRequestModelAttributionCityCallback(
    private val successBlock: ((Boolean) -> Unit)?,
    private val payUser: Boolean
) : (Boolean) -> Unit {

    override fun invoke(boolean: Boolean) {
        ConfigManager.isCityBlack = boolean
        if (ConfigManager.key_ta_event_user_login_time == 0L) {
            ConfigManager.key_ta_event_user_login_time = System.currentTimeMillis()
        }
        successBlock?.invoke(payUser)
        ThinkingAnalyticsHelper.setSuperProperties()
        ThinkingAnalyticsHelper.identifyUser()
        ThinkingAnalyticsHelper.updateUserInfo()
    }
}
