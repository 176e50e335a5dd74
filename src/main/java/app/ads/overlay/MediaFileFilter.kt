/*
 * Decides which files a listing keeps: directories are always rejected, and any other file is
 * accepted as soon as one entry of extensions matches it. An entry for which isOtherType() is true
 * matches names that isIgnoredName flags; every other entry matches names for which hasExtension
 * is true with that entry.
 */
package app.ads.overlay

import java.io.File
import java.io.FileFilter

class MediaFileFilter (filterArray : Array<String>, isOther : Boolean): FileFilter{
    //variable
    var extensions = filterArray
    //method
    override fun accept(file: File): Boolean {
        // Directories are rejected before any entry is checked, so a folder whose name looks like
        // a match still fails.
        if (file.isDirectory)
            return false
        // The return inside this inline lambda leaves accept on the first match; an empty array or
        // no match reaches false.
        extensions.forEach {
            if (it.isOtherType()){
                if (isIgnoredName(file.name))
                    return true
            }else{
                if (file.name.hasExtension(it))
                    return true
            }
        }
        return false
    }

    // True when the name matches none of the known file types
    fun isIgnoredName(name: String): Boolean {
        // Each listed extension is tested in turn and the combined result is negated.
        return  !(name.hasExtension("png")
                || name.hasExtension("jpg")
                || name.hasExtension("jpeg")
                || name.hasExtension("gif")
                || name.hasExtension("")
                || name.hasExtension("")
                || name.hasExtension("")
                || name.hasExtension("")
                || name.hasExtension("wav")
                || name.hasExtension("")
                || name.hasExtension("txt")
                || name.hasExtension("xml")
                || name.hasExtension("json")
                || name.hasExtension("doc")
                || name.hasExtension("")
                || name.hasExtension("")
                || name.hasExtension("")
                || name.hasExtension("")
                || name.hasExtension("")
                || name.hasExtension("pdf")
                || name.hasExtension("zip"))
    }
}
