/*
 * Turns any throwable from network, parsing or TLS work into an AppException carrying one Error
 * category, so callers handle a single exception type. The mapping is a when over the throwable's
 * type. HTTP and connection failures become network errors, the JSON and parse exceptions become
 * parse errors, TLS failures become SSL errors, and the timeout exceptions become timeout errors.
 */
package app.ads.overlay

import android.net.ParseException
import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import nu.vellania.catalyst.base.network.AppException
import nu.vellania.catalyst.base.network.Error
import org.apache.http.conn.ConnectTimeoutException
import org.json.JSONException
import retrofit2.HttpException

object ErrorMapper {
    fun toAppException(e: Throwable?): AppException {
        // A null throwable still yields an AppException, with UNKNOWN and a null cause, so callers
        // never get null back.
        if (e == null) {
            return AppException(Error.UNKNOWN, e)
        }
        return when (e) {
            is HttpException -> {
                AppException(Error.NETWORK_ERROR, e)
            }

            is JsonParseException,
            is JSONException,
            is ParseException,
            is MalformedJsonException
                -> {
                AppException(Error.PARSE_ERROR, e)
            }

            is ConnectException -> {
                AppException(Error.NETWORK_ERROR, e)
            }

            is SSLException -> {
                AppException(Error.SSL_ERROR, e)
            }

            is ConnectTimeoutException -> {
                AppException(Error.TIMEOUT_ERROR, e)
            }

            is SocketTimeoutException -> {
                AppException(Error.TIMEOUT_ERROR, e)
            }

            is UnknownHostException -> {
                AppException(Error.TIMEOUT_ERROR, e)
            }

            is AppException -> {
                // An existing AppException passes through as the same instance, so mapping twice
                // never wraps it again.
                e
            }

            else -> {
                AppException(Error.UNKNOWN, e)
            }
        }
    }
}
