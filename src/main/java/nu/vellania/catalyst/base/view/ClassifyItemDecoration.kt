/*
 * Draws a one-pixel horizontal rule under each visible RecyclerView child. onDraw walks the
 * attached children, places the rule just below each child's bottom margin and fills it with the
 * paint set up in init, inset PADDING pixels from both padded sides. A divider drawable is drawn
 * across the full padded width only when mDivider holds one. getItemOffsets leaves every offset at
 * zero, so no extra space is reserved for the rule.
 */
package nu.vellania.catalyst.base.view

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ads.overlay.StringDecoder

class ClassifyItemDecoration : RecyclerView.ItemDecoration() {
    private var mDivider: Drawable? = null
    private val mDividerHeight = 1
    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    var listColumn: Int = 0
    private val PADDING = 30

    init {
        // Color.parseColor throws IllegalArgumentException if the decoded text is not a colour it
        // recognises, which would fail construction.
        mPaint.color = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        mPaint.strokeWidth = mDividerHeight.toFloat()
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        // Without an adapter there is no item count, so the method returns with the zero offsets
        // set by super.
        val itemAllSize = parent.adapter?.itemCount ?: return
        if (position < itemAllSize) {
            when {
                listColumn == 1 -> {
                }
            }
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        val childCount: Int = parent.childCount
        for (i in 0 until childCount) {
            val view: View = parent.getChildAt(i)
            // Children laid out by a RecyclerView carry RecyclerView.LayoutParams, so the cast
            // holds for them.
            val layoutParams = view.layoutParams as RecyclerView.LayoutParams
            // Example: a child whose bottom is 200 with bottomMargin 8 gives top 208 and bottom
            // 209.
            val top: Int = view.bottom + layoutParams.bottomMargin
            val bottom: Int = top + mDividerHeight
            mDivider?.let {
                it.setBounds(parent.paddingLeft, top, parent.measuredWidth - parent.paddingRight, bottom)
                it.draw(c)
            }
            mPaint?.let {
                // With a 1080-pixel-wide parent and no padding, the rule spans x from 30 to 1050.
                c.drawRect(
                    (parent.paddingLeft + PADDING).toFloat(), top.toFloat(),
                    (parent.measuredWidth - parent.paddingRight - PADDING).toFloat(), bottom.toFloat(), it
                )
            }
        }
    }

}
