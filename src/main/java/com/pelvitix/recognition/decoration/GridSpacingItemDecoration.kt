package com.pelvitix.recognition.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 网格间距：列间 horizontalSpace，行间 verticalSpace；includeEdge 时四周外边也留同样的间距
 */
class GridSpacingItemDecoration(
    private val spanCount: Int,
    horizontalSpace: Int,
    private val verticalSpace: Int,
    private val includeEdge: Boolean
) : com.obvadex.common.decoration.GridSpacingItemDecoration(spanCount, horizontalSpace) {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val pos = parent.getChildAdapterPosition(view)
        outRect.top = if (pos / spanCount == 0 && !includeEdge) 0 else verticalSpace
        if (includeEdge) {
            val column = pos % spanCount
            outRect.left = space - column * space / spanCount
            outRect.right = (column + 1) * space / spanCount
            if (pos / spanCount == ((parent.adapter?.itemCount ?: 0) - 1) / spanCount) outRect.bottom = verticalSpace
        }
    }
}
