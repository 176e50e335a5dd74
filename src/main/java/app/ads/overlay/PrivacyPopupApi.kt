/*
 * Retrofit suspend endpoint that POSTs a caller-built body to update the privacy popup state,
 * returning ApiResponse<Int>.
 */
package app.ads.overlay

import nu.vellania.catalyst.base.bean.ApiResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface PrivacyPopupApi {
    @POST("data/privacyPopup/state")
    suspend fun updatePrivacyPopupState(
        @Body requestBody: RequestBody,
    ): ApiResponse<Int>
}
