package we.pressure.light

import app.ads.overlay.StringDecoder
import nu.vellania.catalyst.base.network.AppException
import garranor.osrket.scription.UmStaticsUtils

class CommonRequestModelAttributionErrorHandler(
    private val errorBlock: ((AppException) -> Unit)?
) : (AppException) -> Unit {

    override fun invoke(appException: AppException) {
        UmStaticsUtils.trackLaunchEvent(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        errorBlock?.invoke(appException)
    }
}
