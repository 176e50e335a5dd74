package app.ads.overlay

import android.os.Environment
import android.os.StatFs

/**
 * 手机存储的用量：reset() 重新读取数据分区（阻塞，放在子线程调用），
 * 已用、可用和系统保留（其他）三者相加为总量
 */
object StorageStats {

    var usedBytes = 0L
        private set
    var freeBytes = 0L
        private set
    var totalBytes = 0L
        private set
    var otherBytes = 0L
        private set

    fun reset() {
        val stat = StatFs(Environment.getDataDirectory().path)
        totalBytes = stat.totalBytes
        freeBytes = stat.availableBytes
        usedBytes = totalBytes - stat.freeBytes
        otherBytes = stat.freeBytes - stat.availableBytes
    }
}
