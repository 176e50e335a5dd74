package nu.vellania.catalyst.base.ext

import androidx.lifecycle.viewModelScope
import app.ads.overlay.ApiResponse2
import app.ads.overlay.ErrorMapper
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import nu.vellania.catalyst.base.network.AppException
import nu.vellania.catalyst.base.viewmodel.BaseViewModel

/**
 * Runs a request whose answer carries a code: a success gives its data to [success]; an answer that is no success
 * gives an [AppException] with its code and message to [error], and so does any failure.
 */
fun <T> BaseViewModel.request(
    block: suspend () -> ApiResponse2<T>,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {}
): Job = requestNoCheck({
    val response = block()
    if (!response.isSucces) {
        throw AppException(response.responseCode, response.responseMsg)
    }
    response.responseData
}, success, error)

/** Runs a request and gives its answer as it is to [success], or the failure as an [AppException] to [error]. */
fun <T> BaseViewModel.requestNoCheck(
    block: suspend () -> T,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {}
): Job = viewModelScope.launch {
    runCatching { block() }
        .onSuccess(success)
        .onFailure { error(ErrorMapper.toAppException(it)) }
}
