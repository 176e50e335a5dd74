package com.obvadex.pdf

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** 每格四周各留 space 像素 */
class SpacesItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(space, space, space, space)
    }
}
