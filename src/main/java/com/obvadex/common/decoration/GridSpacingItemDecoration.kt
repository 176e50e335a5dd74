/*
 * Sets item gaps for a grid: each item's left and right insets split the spacing by its column,
 * and every row after the first gets a top gap of space.
 */
package com.obvadex.common.decoration

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

open class GridSpacingItemDecoration(
  private val spanCount: Int,
  val space: Int
) : RecyclerView.ItemDecoration() {

  override fun getItemOffsets(
    outRect: Rect, view: View, parent: RecyclerView,
    state: RecyclerView.State
  ) {
    super.getItemOffsets(outRect, view, parent, state);
    val totalCount = parent.childCount
    val lineCount: Int
    if (totalCount % spanCount == 0) {
      lineCount = totalCount / spanCount
    } else {
      lineCount = totalCount / spanCount
    }
    val pos = parent.getChildAdapterPosition(view)
    // Column is 1-based and row is 0-based; with spanCount 3 and space 30, pos 4 gives column 2
    // and row 1, so left 10, right 10, top 30.
    val column = (pos) % spanCount + 1
    val line = (pos) / spanCount
    //第几列，
    outRect.left = (column - 1) * space / spanCount
    outRect.right = (spanCount - column) * space / spanCount

    if (line == 0) {
      outRect.top = 0
    } else {
      outRect.top = space
    }

  }
}
