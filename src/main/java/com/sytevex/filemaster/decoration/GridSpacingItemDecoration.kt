package com.sytevex.filemaster.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 网格间距：列与行之间留 space；includeEdge 时四周外边也留 space
 */
class GridSpacingItemDecoration(
    private val spanCount: Int,
    space: Int,
    private val includeEdge: Boolean
) : com.obvadex.common.decoration.GridSpacingItemDecoration(spanCount, space) {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        if (includeEdge) {
            val pos = parent.getChildAdapterPosition(view)
            val column = pos % spanCount
            outRect.left = space - column * space / spanCount
            outRect.right = (column + 1) * space / spanCount
            outRect.top = space
            if (pos / spanCount == ((parent.adapter?.itemCount ?: 0) - 1) / spanCount) outRect.bottom = space
        }
    }
}
