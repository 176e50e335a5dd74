// A small working replacement for ZFile's file entry (com.zp.z_file, not served): one file found by the lister.
package com.zp.z_file.content

data class ZFileBean(
    var fileName: String = "",
    var filePath: String = "",
    var originalSize: Long = 0L,
    var originalDate: Long = 0L
)
