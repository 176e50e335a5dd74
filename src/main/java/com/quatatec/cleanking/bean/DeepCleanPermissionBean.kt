/*
 * Immutable value holder for a permission entry: an integer icon, a title and content text, with
 * equality over all three.
 */
package com.quatatec.cleanking.bean

data class DeepCleanPermissionBean(
            val icon: Int,
            val title: String,
            val content: String
)
