package we.pressure.light

import app.ads.overlay.ApiResponse2
import nu.vellania.catalyst.base.network.apiService

class CommonRequestModelPackageListCall {

    suspend operator fun invoke(): ApiResponse2<String> {
        return apiService.getPackageList()
    }

}
