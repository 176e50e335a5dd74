// A small working replacement for ZFile's file lister (com.zp.z_file, not served). It walks the phone's shared
// storage on a worker thread and hands the files whose extension is in the given filter (all files when the filter
// is empty), newest first, to the callback on the main thread.
package com.zp.z_file.async

import android.content.Context
import android.os.Environment
import android.os.Handler
import android.os.Looper
import app.ads.overlay.MediaFileFilter
import com.zp.z_file.content.ZFileBean
import java.io.File
import java.io.FileFilter

class ZFileStipulateAsync(
    context: Context,
    private val block: (List<ZFileBean>?) -> Unit
) {

    fun start(filterArray: Array<String>) {
        val filter = if (filterArray.isEmpty()) FileFilter { it.isFile } else MediaFileFilter(filterArray, false)
        Thread {
            val list = ArrayList<ZFileBean>()
            collect(Environment.getExternalStorageDirectory(), filter, list)
            list.sortByDescending { it.originalDate }
            Handler(Looper.getMainLooper()).post { block(list) }
        }.start()
    }

    private fun collect(dir: File, filter: FileFilter, into: MutableList<ZFileBean>) {
        for (file in dir.listFiles() ?: return) {
            if (file.isDirectory) {
                if (!file.isHidden) collect(file, filter, into)
            } else if (filter.accept(file)) {
                into.add(ZFileBean(file.name, file.path, file.length(), file.lastModified()))
            }
        }
    }
}
