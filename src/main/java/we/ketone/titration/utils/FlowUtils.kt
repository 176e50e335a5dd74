package we.ketone.titration.utils

import android.content.Context
import android.net.TrafficStats
import android.os.SystemClock
import app.ads.overlay.ApiConfig
import java.net.InetSocketAddress
import java.net.Socket
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.roundToLong

/**
 * 流量与容量换算：字节换成图表的 MB、内存卡片的 GB，网络延迟与移动数据速度
 */
class FlowUtils {

    /** 当前时间，识别记录里显示的时间 */
    val currentTime: String
        get() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date())

    companion object {
        private const val MB = 1024f * 1024f
        private const val GB = MB * 1024f

        val instance by lazy { FlowUtils() }

        /** 字节换成 MB，保留一位小数 */
        fun toChartSize(bytes: Long): Float = oneDecimal(bytes / MB)

        /** 字节换成 GB，保留一位小数 */
        fun toMemorySize(bytes: Long): Float = oneDecimal(bytes / GB)

        /** 字节换成整 GB */
        fun bytesToGigabytes(bytes: Long): Long = (bytes / GB).roundToLong()

        /** 连到应用后台所用的毫秒数，连不上为 -1（耗时，放在子线程调用） */
        fun getNetworkLatency(): Long {
            return try {
                val url = URL(ApiConfig.getBaseUrl())
                val start = SystemClock.elapsedRealtime()
                Socket().use { it.connect(InetSocketAddress(url.host, if (url.port > 0) url.port else url.defaultPort), 3000) }
                SystemClock.elapsedRealtime() - start
            } catch (e: Exception) {
                -1
            }
        }

        /** 移动网络一秒内收发的字节数（耗时一秒，放在子线程调用） */
        fun getMobileDataTraffic(context: Context): Long {
            val before = TrafficStats.getMobileRxBytes() + TrafficStats.getMobileTxBytes()
            Thread.sleep(1000)
            return (TrafficStats.getMobileRxBytes() + TrafficStats.getMobileTxBytes() - before).coerceAtLeast(0)
        }

        private fun oneDecimal(value: Float): Float = (value * 10).roundToLong() / 10f
    }
}
