// A small working replacement for ZFile's image-loading hook (com.zp.z_file, not served).
package com.zp.z_file.listener

import android.widget.ImageView
import java.io.File

abstract class ZFileImageListener {
    /** Shows the picture of [file] in [imageView]. */
    abstract fun loadImage(imageView: ImageView, file: File)
}
