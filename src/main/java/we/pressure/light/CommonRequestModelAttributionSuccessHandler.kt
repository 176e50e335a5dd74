package we.pressure.light

import app.ads.overlay.StringDecoder
import app.ads.overlay.ThinkingAnalyticsHelper
import com.qq.e.comm.managers.setting.GlobalSetting
import nu.vellania.catalyst.base.account.bean.AttrUserInfo
import nu.vellania.catalyst.base.config.ConfigManager
import nu.vellania.catalyst.base.suite.viewmodel.SuiteRequestModel
import nu.vellania.catalyst.base.track.ThinkTrackUtils
import nu.vellania.catalyst.base.utils.ChannelUtils
import nu.vellania.catalyst.base.utils.GsonHelper
import org.json.JSONObject
import garranor.osrket.scription.UmStaticsUtils

class CommonRequestModelAttributionSuccessHandler(
    private val successBlock: ((Boolean) -> Unit)?
) : (AttrUserInfo) -> Unit {

    override fun invoke(attrUserInfo: AttrUserInfo) {
        //保存用户信息
        val userInfo = GsonHelper.toJson(attrUserInfo)
        ConfigManager.keyUserInfo = userInfo

        val payUser = attrUserInfo.isBuy
        val media = attrUserInfo.channel
        val ts = attrUserInfo.timestamp
        ChannelUtils.setNatureUser(!attrUserInfo.isBuy)
        if (!media.isNullOrEmpty()) {
            ChannelUtils.setChannel(media)
        }
        val convert = attrUserInfo.convertSource
        if (convert != null) {
            ConfigManager.convertSource = convert
        }

        UmStaticsUtils.trackLaunchEvent(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            if (payUser) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )

        if (ConfigManager.keyCountAttribution == 1) {
            ConfigManager.keyAttrTimeStamp = ts

            val jsonObject = JSONObject()
            jsonObject.put(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                if (payUser) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            ThinkTrackUtils.trackEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), jsonObject)
        }

        ConfigManager.keyCountAttribution = ConfigManager.keyCountAttribution + 1

        //auditing模式,付费用户为非auditing模式
        ConfigManager.isAuditing = !payUser

        if (!payUser) {
            SuiteRequestModel().getCityConfig(CommonRequestModelAttributionCityCallback(successBlock, payUser))
            return
        }
        if (payUser) {
            GlobalSetting.setEnableCollectAppInstallStatus(true)
        }
        if (ConfigManager.key_ta_event_user_login_time == 0L) {
            ConfigManager.key_ta_event_user_login_time = System.currentTimeMillis()
        }
        successBlock?.invoke(payUser)

        ThinkingAnalyticsHelper.setSuperProperties()
        ThinkingAnalyticsHelper.identifyUser()
        ThinkingAnalyticsHelper.updateUserInfo()
    }
}
