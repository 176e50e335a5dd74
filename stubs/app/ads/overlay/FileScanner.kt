// Part of the small working replacement for ZFile (com.zp.z_file, not served): the file manager's helper under the
// app's names. It holds the configuration and the image and type hooks that the file pages and their adapter use.
package app.ads.overlay

import com.zp.z_file.content.ZFileConfiguration
import com.zp.z_file.listener.ZFileImageListener
import com.zp.z_file.listener.ZFileTypeListener

class FileScanner {
    var configuration: ZFileConfiguration? = null
        private set
    var imageListener: ZFileImageListener? = null
        private set
    var typeListener: ZFileTypeListener? = null
        private set

    fun setConfiguration(configuration: ZFileConfiguration) {
        this.configuration = configuration
    }

    fun setImageListener(listener: ZFileImageListener) {
        imageListener = listener
    }

    fun setTypeListener(listener: ZFileTypeListener) {
        typeListener = listener
    }
}

object PathResolver {
    private val scanner = FileScanner()

    @JvmStatic
    fun instance(): FileScanner = scanner
}
