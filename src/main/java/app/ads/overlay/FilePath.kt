package app.ads.overlay

import java.util.Locale

fun toLowerPath(filePath: String): String {
    return filePath.getFileNameFromPath().lowercase(Locale.CHINA)
}

// Looks up the handler registered for the given file path.
fun toFileHandler(filePath: String): FileHandler {
    return ZFileOpener.getInstance().getFileHandler(filePath)
}
