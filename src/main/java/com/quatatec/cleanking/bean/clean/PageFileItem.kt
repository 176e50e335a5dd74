/*
 * Row model with a fixed icon, title and category key, plus a styled description that may be null
 * and can be replaced later.
 */
package com.quatatec.cleanking.bean.clean

import android.text.SpannableStringBuilder

class PageFileItem(
        val icon: Int,
        val title: String,
        val type: @PageFileType String,
        var desc: SpannableStringBuilder?
)
