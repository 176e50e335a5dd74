package app.ads.overlay

import nu.vellania.catalyst.base.account.bean.AttrUserInfo
import nu.vellania.catalyst.base.config.ConfigManager
import nu.vellania.catalyst.base.utils.GsonHelper

/** The user's attribution, as the attribution answer stored it; null before it came. */
object UserInfoHolder {

    @JvmStatic
    fun getUserInfo(): AttrUserInfo? = GsonHelper.fromJson(ConfigManager.keyUserInfo, AttrUserInfo::class.java)
}
