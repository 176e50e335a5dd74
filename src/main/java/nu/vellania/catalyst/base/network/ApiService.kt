package nu.vellania.catalyst.base.network

import com.blankj.utilcode.util.AppUtils
import app.ads.overlay.NetworkStateUtils
import nu.vellania.catalyst.base.account.bean.AttrUserInfo
import nu.vellania.catalyst.base.bean.ApiResponse
import nu.vellania.catalyst.base.bean.StatusBean
import nu.vellania.catalyst.base.product.ProductUtils
import nu.vellania.catalyst.base.suite.bean.SuiteInfo
import nu.vellania.catalyst.base.utils.ChannelUtils
import nu.vellania.catalyst.base.utils.ContextUtil
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiService {

    @POST("data/notice/attribution")
    suspend fun attribution(@Body request: RequestBody): ApiResponse<AttrUserInfo>

    @POST("data/attrUser/heartbeat")
    suspend fun heartbeat(@Body request: RequestBody): ApiResponse<Any>

    @POST("data/tracking/remain")
    suspend fun retaindot(@Body request: RequestBody): ApiResponse<Any>



    @GET("data/urban/check")
    suspend fun checkCity(): ApiResponse<StatusBean>

    @GET("data/verify/status")
    suspend fun verifyStatus(
        @Query("cChannel") channelCode: String = ChannelUtils.getChannelFromApk(ContextUtil.get().context),
        @Query("productId") productId: String = ProductUtils.getProductId(),
        @Query("appVersion") productVersion: String = AppUtils.getAppVersionName(),
    ): ApiResponse<StatusBean>

    @GET("data/productCityConfig/ipMatchV2")
    suspend fun getCityConfig(
        @Query("cChannel") channelCode: String = ChannelUtils.getChannelFromApk(ContextUtil.get().context),
        @Query("productId") productId: String = ProductUtils.getProductId(),
        @Query("os_vn") os_vn: Boolean = NetworkStateUtils.hasVpnInterface(),
        @Query("appVersion") productVersion: String = AppUtils.getAppVersionName(),
    ): Response<ResponseBody>

    @POST("data/abTest/api")
    suspend fun fetchApiAbTest(@Body request: RequestBody): Response<ResponseBody>

    @GET("https://cdn-bucket.example/config/keyword.json")
    suspend fun getNewUserProcess(): Response<ResponseBody>

    @GET("https://oss-bucket.example/config/new_ppcof_v3.json")
    suspend fun coofV3(): Response<ResponseBody>


    @POST("data/custom/escalation")
    suspend fun trackEscalation(@Body request: RequestBody): Response<ResponseBody>

    @POST("data/lxkj/security/verify")
    suspend fun newVerify(@Body request: RequestBody): Response<ResponseBody>


    @GET("https://cdn-bucket.example/config/new_zard_config.json")
    suspend fun getZcConfig(): Response<ResponseBody>

    @GET("data/product/package/list")
    suspend fun getPackageList(): ApiResponse<String>

    @GET("https://cdn-bucket.example/config/suite_{productId}.json")
    suspend fun getSuiteInfo(@Path("productId") productId: String = ProductUtils.getProductId()): ApiResponse<List<SuiteInfo>>

    @POST("data/hrc")
    suspend fun hrc(@Body request: RequestBody): Response<ResponseBody>




    @POST("data/notice/ecpm")
    suspend fun trackAdEcpm(@Body request: RequestBody): ApiResponse<Any>


    @POST("data/push/vivo")
    suspend fun vivoPushByRegId(@Body request: RequestBody): Response<ResponseBody>



}
