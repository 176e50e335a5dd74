/*
 * Three-state result: success carrying data, loading with a message, or failure with an
 * AppException. NetworkResult names the same type.
 */
package app.ads.overlay

import nu.vellania.catalyst.base.network.AppException

typealias NetworkResult<T> = Resource2<T>

 sealed class Resource2<out T> {
    companion object {
        fun <T> success(data: T): Resource2<T> =
            Success(data)

        fun <T> loading(message: String): Resource2<T> =
            Loading(message)

        fun <T> error(error: AppException): Resource2<T> =
            Error(error)
    }

    data class Success<T>(val data: T) : Resource2<T>()
    // Nothing together with covariant T lets this state fit any Resource2<T>.
    data class Loading(val loadingMessage: String) : Resource2<Nothing>()
    data class Error(val error: AppException) : Resource2<Nothing>()
}
