package com.ixletra

import app.ads.overlay.ApiConfig
import nu.vellania.catalyst.base.network.NetworkApi
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/** 识别接口：{image: Base64, scene} 换 {data: {scene: {result}}} */
interface ScanApi {
    @POST("data/scan/recognize")
    suspend fun scanRequest(@Body body: RequestBody): Response<ResponseBody>
}

private val scanApi: ScanApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkApi.instance.createService(ScanApi::class.java, ApiConfig.getBaseUrl())
}

fun scanApi(): ScanApi = scanApi
