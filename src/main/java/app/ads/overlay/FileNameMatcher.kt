package app.ads.overlay

import java.util.Locale

/** Matches file names against the extension filters of the file lists. */
object FileNameMatcher {
    /** The filter entry that stands for every file of no known kind. */
    const val OTHER_TYPE = "other"

    @JvmStatic
    fun matches(name: String, extension: String): Boolean = name.hasExtension(extension)
}

fun String.hasExtension(extension: String): Boolean =
    lowercase(Locale.ROOT).endsWith("." + extension.lowercase(Locale.ROOT))

fun String.isOtherType(): Boolean = this == FileNameMatcher.OTHER_TYPE

fun String.getFileNameFromPath(): String = substringAfterLast('/')
