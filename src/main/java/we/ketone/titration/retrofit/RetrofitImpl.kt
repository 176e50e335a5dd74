package we.ketone.titration.retrofit

import android.content.Context
import app.ads.overlay.ApiConfig
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Streaming
import java.io.IOException
import kotlin.math.roundToLong

/** 测速文件 */
interface SpeedTestApi {
    @Streaming
    @GET("data/speed/download")
    fun download(): Call<ResponseBody>
}

class RetrofitImpl {

    /** 从应用后台下载测速文件，算出下载速度（Mb/s，一位小数）；下载不成为 0（耗时，放在子线程调用） */
    fun getDownloadSpeed(context: Context): Float {
        return try {
            val api = Retrofit.Builder().baseUrl(ApiConfig.getBaseUrl()).build().create(SpeedTestApi::class.java)
            val start = System.nanoTime()
            val response = api.download().execute()
            val body = response.body() ?: return 0f
            var bytes = 0L
            body.byteStream().use { stream ->
                val buffer = ByteArray(8192)
                while (true) {
                    val read = stream.read(buffer)
                    if (read < 0) break
                    bytes += read
                }
            }
            val micros = ((System.nanoTime() - start) / 1000).coerceAtLeast(1)
            // 比特数 ÷ 微秒 = 兆比特每秒
            (bytes * 8f / micros * 10).roundToLong() / 10f
        } catch (e: IOException) {
            0f
        }
    }
}
