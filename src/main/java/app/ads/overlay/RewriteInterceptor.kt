package app.ads.overlay

import java.io.IOException
import nu.vellania.catalyst.base.utils.ContextUtil
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer
import org.json.JSONObject

class RewriteInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originRequest = chain.request()
        val originRequestUrl = originRequest.url
        var builder =  originRequest.newBuilder()
        if(originRequestUrl.toString().contains(StringDecoder.decode(byteArrayOf(),byteArrayOf()) )||originRequestUrl .toString().contains(StringDecoder.decode(byteArrayOf(),byteArrayOf()) )||originRequestUrl.toString().contains(StringDecoder.decode(byteArrayOf(),byteArrayOf()) )||originRequestUrl.toString().contains(StringDecoder.decode(byteArrayOf(),byteArrayOf()) )){
            return chain.proceed(builder.build());
        }else{
            var  originRequestUrls = originRequestUrl.toString().replace(ApiConfig.getBaseUrl(), "");
            if(originRequestUrls.contains(StringDecoder.decode(byteArrayOf(),byteArrayOf()))){
                val indexOf = originRequestUrls.indexOf(StringDecoder.decode(byteArrayOf(),byteArrayOf()))
                originRequestUrls = originRequestUrls.substring(0, indexOf)
            }

            if(originRequest.method.equals(StringDecoder.decode(byteArrayOf(),byteArrayOf()))||originRequest.method.equals(StringDecoder.decode(byteArrayOf(),byteArrayOf()))) {
                if (originRequestUrls.contains(StringDecoder.decode(byteArrayOf(),byteArrayOf()))){
                    return chain.proceed(builder.build());
                }
                val requestBodyData = originRequest.body;
                if (requestBodyData != null) {
                    val buffer = Buffer();
                    requestBodyData.writeTo(buffer)
                    val requestBodyStr = buffer.readUtf8();
                    val json = JSONObject(requestBodyStr);
                    val filledJson = DeviceInfo.fillInfo(json, ContextUtil.get().getContext())
                    val requestBody =
                        filledJson.toString().toRequestBody(StringDecoder.decode(byteArrayOf(),byteArrayOf()).toMediaType());
                    return chain.proceed(originRequest.newBuilder().post(requestBody).build())
                }
            }
        }
        return chain.proceed(builder.build())
    }
}
