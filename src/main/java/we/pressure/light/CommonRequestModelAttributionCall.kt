package we.pressure.light

import app.ads.overlay.ApiResponse2
import app.ads.overlay.StringDecoder
import nu.vellania.catalyst.base.account.bean.AttrUserInfo
import nu.vellania.catalyst.base.network.NetworkApi
import nu.vellania.catalyst.base.network.apiService
import nu.vellania.catalyst.base.utils.ContextUtil
import java.util.TreeMap

class CommonRequestModelAttributionCall {

    suspend operator fun invoke(): ApiResponse2<AttrUserInfo> {
        ContextUtil.get().getContext()

        val maps: MutableMap<String, Any> =
            TreeMap()
        maps[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = 0

        val body = NetworkApi.instance.toRequestBody(maps)
        return apiService.attribution(body)
    }

}
