/*
 * Filter for java.io directory listings that keeps only folders, only plain files, or every folder
 * plus files whose names match a pattern.
 */
package app.ads.overlay

import java.io.File
import java.io.FileFilter

/**
 * Класс фильтр для имен файлов
 */
class FileNameFilter(
    @JvmField var fileArray: Array<String>?,
    @JvmField var isOnlyFolder: Boolean,
    @JvmField var isOnlyFile: Boolean
) : FileFilter {
    override fun accept(file: File): Boolean {
        return when  {
            isOnlyFolder -> file.isDirectory
            isOnlyFile -> file.isFile
            // Reached only with both flags off; a null or empty pattern list then accepts every
            // file.
            file.isDirectory -> true
            fileArray.isNullOrEmpty() -> true
            else -> fileArray?.any { FileNameMatcher.matches(file.name, it) } ?: false
        }
    }
}
