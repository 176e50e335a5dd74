package com.pelvitix.recognition.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 竖排列表的间距：相邻两项之间留 space；includeEdge 时第一项之上、最后一项之下留 edgeSpace
 */
class LinearSpacingItemDecoration(
    private val space: Int,
    private val edgeSpace: Int,
    private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val pos = parent.getChildAdapterPosition(view)
        outRect.top = if (pos == 0) (if (includeEdge) edgeSpace else 0) else space
        if (includeEdge && pos == (parent.adapter?.itemCount ?: 0) - 1) outRect.bottom = edgeSpace
    }
}
