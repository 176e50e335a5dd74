package nu.vellania.catalyst.base.network

import app.ads.overlay.RewriteInterceptor
import app.ads.overlay.LoggingInterceptor
import app.ads.overlay.StringDecoder
import app.ads.overlay.BaseNetworkApi
import app.ads.overlay.ApiConfig
import nu.vellania.catalyst.R
import nu.vellania.catalyst.base.utils.ContextUtil
import okhttp3.HttpUrl.Companion.toHttpUrl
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
        // The config files' hosts (setting config_hosts) are served by the app's backend
        builder.addInterceptor { chain ->
            val request = chain.request()
            val hosts = ContextUtil.get().getContext().resources.getStringArray(R.array.config_hosts)
            if (request.url.host !in hosts) return@addInterceptor chain.proceed(request)
            val backend = ApiConfig.getBaseUrl().toHttpUrl()
            val url = request.url.newBuilder().scheme(backend.scheme).host(backend.host).port(backend.port).build()
            chain.proceed(request.newBuilder().url(url).build())
        }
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
