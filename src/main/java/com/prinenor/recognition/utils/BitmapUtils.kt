/*
 * Saves a bitmap as a JPEG into the shared Pictures collection and reports success or failure with
 * a toast. The one public method chooses a path by SDK level. On Q and above it inserts a pending
 * MediaStore row on the calling thread, then writes the bytes and clears the pending flag in an IO
 * coroutine. Below Q it writes a plain file in an IO coroutine and asks the media scanner to index
 * it, and the scanner's callback shows the toast. Each call starts its own new coroutine scope,
 * and every toast is switched onto Main.
 */
package com.prinenor.recognition.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.widget.Toast
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object BitmapUtils {

    /**
     * 将 Bitmap 保存到相册公共目录 Pictures。
     * - Android 10+：使用 MediaStore
     * - Android 9 及以下：直接写入公共目录
     */
    fun saveBitmapToAlbum(mContext: Context, bitmap: Bitmap) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The name comes from the millisecond clock, so two saves within the same millisecond
            // produce the same display name.
            val displayName = "IMG_" + System.currentTimeMillis() + ".jpg"
            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, displayName)
                put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                // IS_PENDING set to 1 keeps the new item hidden from other apps until the update
                // below resets it to 0 once the bytes are written.
                put(MediaStore.MediaColumns.IS_PENDING, 1)
            }

            val resolver = mContext.contentResolver
            // The insert runs synchronously on the caller's thread. A null result is turned into
            // an IOException inside the coroutine, so it ends in the failure toast.
            val uri = resolver.insert(MediaStore.Images.Media.getContentUri("external_primary"), contentValues)

            CoroutineScope(Dispatchers.IO).launch {
                try {
                    resolver.openOutputStream(uri ?: throw IOException("MediaStore insert returned null")).use { os: OutputStream? ->
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 95, os)
                        // Clearing first means the update sends only IS_PENDING, not the name,
                        // type and path columns again.
                        contentValues.clear()
                        contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0)
                        resolver.update(uri, contentValues, null, null)

                        // The success toast appears only after the row has been published.
                        withContext(Dispatchers.Main) {
                            Toast.makeText(mContext, "已保存到本地相册", Toast.LENGTH_SHORT).show()
                        }
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    withContext(Dispatchers.Main) {
                        Toast.makeText(mContext, "保存失败: ${e.localizedMessage}", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        } else {
            // Android 9 及以下，直接写入公共目录
            val picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            val displayName = "IMG_" + System.currentTimeMillis() + ".jpg"
            val imagePath = File(picturesDir, displayName)

            CoroutineScope(Dispatchers.IO).launch {
                try {
                    // use closes the stream even when compress or flush throws.
                    FileOutputStream(imagePath).use { fos ->
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 95, fos)
                        fos.flush()
                        // On this path the success toast comes from the scanner callback, not
                        // directly after the write.
                        withContext(Dispatchers.Main) {
                            // 通知媒体库刷新相册
                            MediaScannerConnection.scanFile(
                                mContext,
                                arrayOf(imagePath.absolutePath),
                                arrayOf("image/jpeg")
                            ) { path, scannedUri ->
                                showSavedToast(mContext, path, scannedUri)
                            }
                        }
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    withContext(Dispatchers.Main) {
                        Toast.makeText(mContext, "保存失败: ${e.localizedMessage}", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    /**
     * This shows the same message as the Q path. The path and uri from the scan do not change the
     * text.
     */
    private fun showSavedToast(context: Context, path: String?, uri: Uri?) {
        Toast.makeText(context, "已保存到本地相册", Toast.LENGTH_SHORT).show()
    }
}
