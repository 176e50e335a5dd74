/*
 * Data holder pairing a name, a FileType and an image resource id.
 */
package com.sytevex.filemaster.bean

import androidx.annotation.Keep
import com.obvadex.common.models.FileType

@Keep
data class FileClassificationBean (
    var name: String? = "",
    var type: FileType? = null,
    var imgResId: Int? = 0
)
