/*
 * Holds a file name and path; toString labels them ZFilePathBean.
 */
package app.ads.overlay

data class FilePathBean(var fileName:String = "", var filePath:String = "")
{
    override fun toString(): String {
        val myString =
            "ZFilePathBean(fileName=$fileName, filePath=$filePath)"
        return myString
    }
}
