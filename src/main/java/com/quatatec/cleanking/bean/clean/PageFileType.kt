/*
 * Declares string category keys as companion constants, and a source-only annotation that marks a
 * String meant to hold one of them. Each key comes from StringDecoder.decode when the companion is
 * first initialised.
 */
package com.quatatec.cleanking.bean.clean

import app.ads.overlay.StringDecoder

/**
 * Source retention means the marker is dropped after compilation, so nothing checks at runtime
 * that an annotated String matches a constant.
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.TYPE)
annotation class PageFileType {

    /**
     * These are computed vals, not const, so they cannot serve where a compile-time constant is
     * required, such as annotation arguments.
     */
    companion object {
        val APK = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val IMAGES = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val IMAGE_FOLDER = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val VIDEOS = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val AUDIO = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val DOCUMENTS = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val ALL_DOCUMENTS = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val ARCHIVES = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val OTHERS = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val TXT = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val INSTALL_APK = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

}
