/*
 * Wraps a server reply of code, message and payload and exposes them through ApiResponse2's
 * accessors; only code 200 counts as success, so a reply with code 500 fails.
 */
package nu.vellania.catalyst.base.bean

import androidx.annotation.Keep

import app.ads.overlay.ApiResponse2

@Keep
data class ApiResponse<out T>(val code: Int, val msg: String, val data: T) :
    ApiResponse2<@UnsafeVariance T>() {
    override fun isSucces(): Boolean {
        return code == 200
    }

    override fun getResponseCode(): Int {
        return code
    }

    override fun getResponseMsg(): String {
        return msg
    }

    override fun getResponseData(): T {
        return data
    }

}
