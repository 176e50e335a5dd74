/*
 * Holds a name with used and total space as nullable Floats.
 */
package com.sytevex.filemaster.bean

import androidx.annotation.Keep

@Keep
data class MemoryBean (
    var name: String? = "",
    var usedSpace: Float? = 0F,
    var totalSpace: Float? = 0F
)
