package app.ads.overlay

import android.content.Context

/** Opens one file. */
fun interface FileHandler {
    fun open(context: Context)
}

/** Finds how a file is opened: through the type hook that the file manager set (PathResolver). */
class ZFileOpener private constructor() {

    fun getFileHandler(filePath: String): FileHandler = FileHandler { context ->
        PathResolver.instance().typeListener?.getOpenIntent(filePath)?.let { context.startActivity(it) }
    }

    companion object {
        private val opener = ZFileOpener()

        @JvmStatic
        fun getInstance() = opener
    }
}
