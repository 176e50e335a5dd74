package we.pressure.light

import nu.vellania.catalyst.base.network.apiService
import okhttp3.ResponseBody
import retrofit2.Response

class CommonRequestModelCoofV3Call {

    suspend operator fun invoke(): Response<ResponseBody> {
        return apiService.coofV3()
    }
}
