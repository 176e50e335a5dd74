package app.ads.overlay

import android.webkit.MimeTypeMap
import java.io.File
import java.net.URLConnection
import java.util.Locale

object MimeUtils {
    /** The MIME type of a file from its extension (Android's table, then Java's), or null when unknown. */
    @JvmStatic
    fun getMimeType(file: File): String? =
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase(Locale.ROOT))
            ?: URLConnection.guessContentTypeFromName(file.name)
}
