package nu.vellania.catalyst.base.network

import app.ads.overlay.RewriteInterceptor
import app.ads.overlay.LoggingInterceptor
import app.ads.overlay.StringDecoder
import app.ads.overlay.BaseNetworkApi
import nu.vellania.catalyst.base.utils.GsonHelper
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class NetworkApi : BaseNetworkApi() {

    companion object {

        private val lazyInstance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { NetworkApi() }

        val instance: NetworkApi
            get() = lazyInstance
    }

    override fun configureOkHttpClient(
        builder: OkHttpClient.Builder
    ): OkHttpClient.Builder {
        builder.addInterceptor(RewriteInterceptor())
        builder.addInterceptor(LoggingInterceptor())
        builder.retryOnConnectionFailure(true)
        builder.connectTimeout(20, TimeUnit.SECONDS)
        builder.readTimeout(20, TimeUnit.SECONDS)
        builder.writeTimeout(20, TimeUnit.SECONDS)
        return builder
    }

    override fun configureRetrofit(builder: Retrofit.Builder): Retrofit.Builder {
        builder.addConverterFactory(GsonConverterFactory.create())
        return builder
    }

    fun toRequestBody(map: Map<String, Any>): RequestBody = GsonHelper.toJson(map)
        .toRequestBody(StringDecoder.decode(byteArrayOf(), byteArrayOf()).toMediaType()
        )
}
