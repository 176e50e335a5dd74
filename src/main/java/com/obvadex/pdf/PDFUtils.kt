package com.obvadex.pdf

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle
import com.tom_roush.pdfbox.pdmodel.graphics.image.JPEGFactory
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException

/**
 * 图片转 PDF：图片与 Base64 互转，格子数据的整理，以及把图片按 A4 一页一张写成 PDF（存在应用的 pdf 目录）
 */
object PDFUtils {

    private const val MARGIN = 24f

    fun imageRequestCode(): Int = 1024

    /** 生成的 PDF 所在的目录 */
    fun pdfDir(context: Context): File = File(context.getExternalFilesDir(null) ?: context.filesDir, "pdf")

    fun base64ToBitmap(base64: String): Bitmap? = try {
        val bytes = Base64.decode(base64, Base64.DEFAULT)
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    } catch (e: IllegalArgumentException) {
        null
    }

    fun bitmapToBase64(bitmap: Bitmap): String {
        val out = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
    }

    /** 读出选中的图片；读不到或不是图片时抛 IOException */
    fun uriToBitmap(uri: Uri, context: Context): Bitmap =
        context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
            ?: throw IOException("not an image: $uri")

    /** 去掉占位格和空图，只留选好的图片 */
    fun getValidImages(list: List<PDFDataBen>): List<PDFDataBen> =
        list.filter { it.type != 0 && !it.strBase64.isNullOrEmpty() }

    /** 选好的图片解成 Bitmap，顺序不变 */
    fun mapImages(list: List<PDFDataBen>): List<Bitmap> =
        getValidImages(list).mapNotNull { base64ToBitmap(it.strBase64!!) }

    /** 末尾加一个“添加”占位格 */
    fun addPlaceholder(list: MutableList<PDFDataBen>) {
        list.add(PDFDataBen(0, null))
    }

    /**
     * 每张图一页 A4，等比缩放居中，写成 pdf 目录下的“name.pdf”（同名覆盖）；没有图片、没有名字或写不成时为 false
     */
    fun generatePdf(name: String, context: Context, images: List<Bitmap>): Boolean {
        if (images.isEmpty() || name.isBlank()) return false
        return try {
            PDFBoxResourceLoader.init(context.applicationContext)
            PDDocument().use { document ->
                for (bitmap in images) {
                    val page = PDPage(PDRectangle.A4)
                    document.addPage(page)
                    val box = page.mediaBox
                    val scale = minOf((box.width - 2 * MARGIN) / bitmap.width, (box.height - 2 * MARGIN) / bitmap.height)
                    val width = bitmap.width * scale
                    val height = bitmap.height * scale
                    val image = JPEGFactory.createFromImage(document, bitmap)
                    PDPageContentStream(document, page).use {
                        it.drawImage(image, (box.width - width) / 2, (box.height - height) / 2, width, height)
                    }
                }
                val dir = pdfDir(context).apply { mkdirs() }
                document.save(File(dir, "$name.pdf"))
            }
            true
        } catch (e: IOException) {
            false
        }
    }

    fun dpToPx(context: Context, dp: Float): Float = dp * context.resources.displayMetrics.density
}
