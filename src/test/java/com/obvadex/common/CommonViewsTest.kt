package com.obvadex.common

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvadex.common.databinding.CommonViewNotifyAwardBinding
import com.obvadex.common.databinding.CommonViewNotifyBinding
import com.obvadex.common.databinding.CommonViewNotifyBkBinding
import com.obvadex.common.databinding.LayoutAdTipsBinding
import com.obvadex.common.decoration.GridSpacingItemDecoration
import com.obvadex.common.views.CircleProgressBarView
import com.obvadex.common.views.CommonCustomTextView
import com.obvadex.common.views.CountdownView
import com.obvadex.common.views.DongHuaImageView
import com.obvadex.common.views.ProgressScaleView
import nu.vellania.catalyst.base.view.ClassifyItemDecoration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The common views and layouts of com.obvadex.common, drawn where the app uses them or here. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CommonViewsTest {

    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun draw(view: View, width: Int = 600): Bitmap {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        return Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
    }

    @Test
    fun viewsWhoseColoursOrFontAreHiddenStringsCannotBeBuilt() {
        // Color.parseColor of a hidden colour (empty here), and a font asset whose name is a hidden string
        assertThrows(StringIndexOutOfBoundsException::class.java) { CircleProgressBarView(activity) }
        assertThrows(StringIndexOutOfBoundsException::class.java) { ProgressScaleView(activity, null) }
        assertThrows(StringIndexOutOfBoundsException::class.java) { CountdownView(activity) }
        assertThrows(StringIndexOutOfBoundsException::class.java) { ClassifyItemDecoration() }
        assertThrows(RuntimeException::class.java) { CommonCustomTextView(activity) }
    }

    @Test
    fun floatingViewKeepsTheTopItIsLaidOutAtForItsBob() {
        val frame = FrameLayout(activity)
        val view = DongHuaImageView(activity)
        frame.addView(view, FrameLayout.LayoutParams(100, 100).apply { topMargin = 200 })
        draw(frame)
        assertEquals(200, view.layoutTop)
    }

    @Test
    fun gridSpacingSplitsTheSpaceBetweenColumnsAndSpacesRowsAfterTheFirst() {
        val list = RecyclerView(activity)
        list.layoutManager = GridLayoutManager(activity, 3)
        list.addItemDecoration(GridSpacingItemDecoration(3, 30))
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(parent.context).apply { minimumHeight = 50 }) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            override fun getItemCount() = 6
        }
        draw(list)
        val offsets = (0 until list.childCount).map { i ->
            Rect().also { list.getDecoratedBoundsWithMargins(list.getChildAt(i), it) }.let { bounds ->
                val child = list.getChildAt(i)
                listOf(child.left - bounds.left, bounds.right - child.right, child.top - bounds.top)
            }
        }
        assertEquals(listOf(0, 20, 0), offsets[0])
        assertEquals(listOf(10, 10, 0), offsets[1])
        assertEquals(listOf(20, 0, 0), offsets[2])
        assertEquals(listOf(10, 10, 30), offsets[4])
    }

    @Test
    fun notifyAndAdTipLayoutsDrawTheirTexts() {
        val inflater = activity.layoutInflater
        val notify = CommonViewNotifyBinding.inflate(inflater).apply { nfTitle.text = "通知"; nfContent.text = "内容" }
        val award = CommonViewNotifyAwardBinding.inflate(inflater).apply { tvAwardContent.text = "+100" }
        val friend = CommonViewNotifyBkBinding.inflate(inflater).apply { nfName.text = "好友" }
        val ad = LayoutAdTipsBinding.inflate(inflater)
        for (root in listOf(notify.root, award.root, friend.root, ad.root)) {
            val picture = draw(root)
            assertTrue(picture.height > 0)
            assertNotEquals(Color.TRANSPARENT, picture.getPixel(picture.width / 2, picture.height / 2))
        }
        assertEquals("广告", ad.tvContent.text.toString())
    }
}
