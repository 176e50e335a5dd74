package com.ixletra

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.util.Base64
import java.io.ByteArrayOutputStream

/**
 * 扫描工具：扫描模式，类别名到识别场景的换算，图片与 Base64 互转（最近一次解码的图片留着，同一张不再解码）
 */
object ScanUtils {

    /** 当前扫描模式：7 万物识别，8 文件扫描（ScanActivity 按它给出提示） */
    var scanMode = 0
        private set

    private var lastBase64: String? = null
    private var lastBitmap: Bitmap? = null

    fun setScanType(type: Int) {
        scanMode = type
    }

    fun setScanMode(mode: Int) {
        scanMode = mode
    }

    /** 类别名换成服务端的识别场景；"文字"不上传，留在本机识别 */
    fun getType(label: String): String = when (label) {
        "植物" -> "plant"
        "地标" -> "landmark"
        "动物" -> "animal"
        "果蔬" -> "ingredient"
        else -> label
    }

    /** 图片压成 JPEG 的 Base64；没有图片为 "" */
    fun bitmapToBase64(bitmap: Bitmap?): String {
        if (bitmap == null) return ""
        val out = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
    }

    /** Base64 解成图片；空串或解不出为 null */
    @Synchronized
    fun base64ToBitmap(base64: String): Bitmap? {
        if (base64 == lastBase64) return lastBitmap
        val bitmap = try {
            val bytes = Base64.decode(base64, Base64.DEFAULT)
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        } catch (e: IllegalArgumentException) {
            null
        }
        lastBase64 = base64
        lastBitmap = bitmap
        return bitmap
    }

    fun decodeBitmap(base64: String): Bitmap? = base64ToBitmap(base64)

    /** 同 base64ToBitmap；解不出时给一张 1×1 的白图，上面识别不出字 */
    fun toBitmap(base64: String): Bitmap =
        base64ToBitmap(base64) ?: Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }

    /** 页面离开屏幕：放下留着的图片 */
    @Synchronized
    fun stop() {
        lastBase64 = null
        lastBitmap = null
    }

    /** 页面关闭：放下图片，扫描模式复位 */
    fun release() {
        stop()
        scanMode = 0
    }
}
