/*
 * Forwards a status check to the shared network API service.
 */
package we.pressure.light

import app.ads.overlay.ApiResponse2
import nu.vellania.catalyst.base.bean.StatusBean
import nu.vellania.catalyst.base.network.apiService

/**
 * Callable only from a coroutine; returns the service's response unchanged.
 */
suspend fun verifyStatus(): ApiResponse2<StatusBean> {
    return apiService.verifyStatus()
}
