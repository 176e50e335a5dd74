package com.quatatec.cleanking.utils.clean

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.zp.z_file.listener.ZFileImageListener
import java.io.File

/** Loads the pictures of the file manager with Glide. */
class MyFileImageListener : ZFileImageListener() {
    override fun loadImage(imageView: ImageView, file: File) {
        Glide.with(imageView).load(file).into(imageView)
    }
}
