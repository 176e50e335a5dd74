package we.pressure.light

import nu.vellania.catalyst.base.network.AppException

object CommonRequestModelCoofV3ErrorHandler : (AppException) -> Unit {

    override fun invoke(appException: AppException) {
    }
}
