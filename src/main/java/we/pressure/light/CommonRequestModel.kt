package we.pressure.light

import nu.vellania.catalyst.base.bean.StatusBean
import nu.vellania.catalyst.base.ext.request
import nu.vellania.catalyst.base.ext.requestNoCheck
import nu.vellania.catalyst.base.network.AppException
import nu.vellania.catalyst.base.viewmodel.BaseViewModel
import okhttp3.ResponseBody
import retrofit2.Response

/** The launch requests: the attribution, the switch config, the package list and the verify status. */
class CommonRequestModel : BaseViewModel() {

    /** Attribution of this device; [success] gets whether the user is a paying one. */
    fun attribution(success: (Boolean) -> Unit, error: (AppException) -> Unit) {
        request({ CommonRequestModelAttributionCall()() }, CommonRequestModelAttributionSuccessHandler(success),
            CommonRequestModelAttributionErrorHandler(error))
    }

    fun coofV3(success: (Response<ResponseBody>) -> Unit) {
        requestNoCheck({ CommonRequestModelCoofV3Call()() }, success, CommonRequestModelCoofV3ErrorHandler)
    }

    fun packageList(success: (String) -> Unit, error: (AppException) -> Unit = {}) {
        request({ CommonRequestModelPackageListCall()() }, success, error)
    }

    fun verifyStatus(success: (StatusBean) -> Unit, error: (AppException) -> Unit = {}) {
        request({ we.pressure.light.verifyStatus() }, success, error)
    }
}
