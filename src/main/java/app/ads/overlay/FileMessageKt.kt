/*
 * Builds a one-line file description, appending " -> otherFile" and ": message" only when present;
 * a, b and "denied" give "a -> b: denied".
 */
package app.ads.overlay

import java.io.File

fun formatFileMessage(
    file: File,
    otherFile: File?,
    message: String?,
): String {
    val sb = StringBuilder()
    sb.append(file.toString())

    if (otherFile != null) {
        sb.append(" -> $otherFile")
    }
    if (message != null) {
        sb.append(": $message")
    }
    return sb.toString()
}

/**
 * Returns exactly what formatFileMessage returns.
 */
fun formatFileMessageDelegate(
    file: File,
    otherFile: File?,
    message: String?,
): String = formatFileMessage(file, otherFile, message)
