package app.ads.overlay

import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * Builds Retrofit services; the subclass sets up the OkHttp client and the Retrofit builder.
 */
abstract class BaseNetworkApi {

    fun <T> createService(serviceClass: Class<T>, baseUrl: String): T {
        val client = configureOkHttpClient(OkHttpClient.Builder()).build()
        return configureRetrofit(Retrofit.Builder().baseUrl(baseUrl).client(client)).build().create(serviceClass)
    }

    abstract fun configureOkHttpClient(builder: OkHttpClient.Builder): OkHttpClient.Builder

    abstract fun configureRetrofit(builder: Retrofit.Builder): Retrofit.Builder
}
