package io.current.organism.utils

import io.current.organism.config.AdShowCountCenter

import app.ads.overlay.DeviceHelper
import app.ads.overlay.StringDecoder

import nu.vellania.catalyst.base.config.ConfigManager
import nu.vellania.catalyst.base.viewmodel.TrackRequestModel

import org.json.JSONObject

object RackCallUtils {
    /**
     * 判断广告当日展示是否超过最大次数
     */
    @JvmStatic
    fun isPassCall(type: Int): Boolean {
        if (type == 2 && AdShowCountCenter.getInstance().getTodayADTypeShowCount(2) >= 8) {
            return false
        }
        return if (DeviceHelper.isXiaomiDevice() && type == 6 && AdShowCountCenter.getInstance()
                .getTodayADTypeShowCount(6) >= 25
        ) false else true
    }

    private fun trackEscalation(codeKey: String, value: Int) {
        TrackRequestModel().trackCall(codeKey, value)
    }

    fun trackAdDev(ad_app_desc: String, ad_app_title: String, ad_ecpm: String) {
        var price: Double = 0.0
        try {
            price = ad_ecpm.toDouble()
        } catch (e: Exception) {
        }

        val keyWordHighEcpm: String = ConfigManager.keyWordHighEcpm
        if (keyWordHighEcpm.isEmpty()) return
        val jsonObject = JSONObject(keyWordHighEcpm)
        if (keyWordHighEcpm.isEmpty()) return
        val jsonArray = jsonObject.getJSONArray(StringDecoder.oaidCommand(byteArrayOf(), byteArrayOf()))
        val size: Int = jsonArray.length()
        for (i in 0 until size) {
            val preFetchKey = jsonArray.getString(i)
            if (ad_app_desc.contains(preFetchKey) && price >= 200) {
                trackEscalation(StringDecoder.oaidCommand(byteArrayOf(), byteArrayOf()), 1)
                break
            }
            if (ad_app_title.contains(preFetchKey) && price >= 200) {
                trackEscalation(StringDecoder.oaidCommand(byteArrayOf(), byteArrayOf()), 1)
                break
            }
        }
    }
}
