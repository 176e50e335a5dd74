package nu.vellania.catalyst.base.network

import app.ads.overlay.ApiConfig

val apiService: ApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { NetworkApi.instance.createService(
    ApiService::class.java, ApiConfig.getBaseUrl()) }

@JvmName("apiService")
fun getApiService(): ApiService = apiService
