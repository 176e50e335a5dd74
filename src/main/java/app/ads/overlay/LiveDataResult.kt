/*
 * Extension helpers that turn an API response, a plain value or a throwable into a NetworkResult
 * and assign it to the LiveData.
 */
package app.ads.overlay

import androidx.lifecycle.MutableLiveData
import nu.vellania.catalyst.base.network.AppException

fun <T> MutableLiveData<NetworkResult<T>>.postResponse(response: ApiResponse2<T>) {
    // On success the payload is kept; otherwise the code and message become an AppException.
    value = if (response.isSucces) {
        NetworkResult.success(response.responseData)
    } else {
        NetworkResult.error(AppException(response.responseCode, response.responseMsg))
    }
}

fun <T> MutableLiveData<NetworkResult<T>>.postSuccess(value: T) {
    this.value = NetworkResult.success(value)
}

fun <T> MutableLiveData<NetworkResult<T>>.postError(throwable: Throwable) {
    value = NetworkResult.error(ErrorMapper.toAppException(throwable))
}
