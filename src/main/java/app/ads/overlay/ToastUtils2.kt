/*
 * Shows a centred long toast built from an inflated layout, and tip views pinned near the top of
 * the top activity's content root. Each show call inflates a fresh tip, holds it only through
 * topTipRef and posts placement to the root, so the view is attached later on the UI thread.
 * Placement detaches the tip, sets its layout, re-adds it and brings it to front. One Toast object
 * is created lazily and reused, with its view replaced on each call.
 */
package app.ads.overlay

import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.obvadex.common.R
import java.lang.ref.WeakReference
import nu.vellania.catalyst.base.utils.ContextUtil
import nu.vellania.catalyst.base.utils.thread.ThreadUtils

object ToastUtils2 {
    /**
     * Weak, so if the tip is collected before the posted placement runs, placement finds null and
     * does nothing.
     */
    private var topTipRef: WeakReference<View>? = null
    /**
     * Built once by showCustomToast and reused for every later toast.
     */
    private var toast: Toast? = null
    private val max_width = SizeUtils.dp2px(100f)
    fun showCustomToast() {
        val ViewParent = LayoutInflater.from(ContextUtil.get().getContext())
            .inflate(R.layout.layout_custom_360_toast, null)
        val test11 = ViewParent.findViewById<TextView>(R.id.textView1)
        test11.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // Double-checked under the class lock, so two racing callers still build only one Toast.
        if (toast == null) {
            synchronized(ToastUtils2::class.java) {
                if (toast == null) {
                    toast = Toast(ContextUtil.get().getContext())
                }
            }
        }
        if (toast != null) {
            toast!!.setGravity(Gravity.CENTER, 0, 0)
            toast!!.duration = Toast.LENGTH_LONG
            // Each call swaps in the newly inflated view, so the reused toast always shows the
            // latest layout.
            toast!!.view = ViewParent
            toast!!.show()
        }
    }

    fun warmUp() {}

    // Re-attaches the pending tip view at the top of the given content root.
    private fun placeTip(rootView: View) {
        val tag = javaClass.name
        val tipView = topTipRef?.get()
        if (null != tipView) {
            (rootView as ViewGroup).removeView(tipView)
            tipView.tag = tag
            try {
                val layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // Raw 120 px, not dp, so the visual gap changes with screen density; width matches
                // the root.
                layoutParams.topMargin = 120
                tipView.layoutParams = layoutParams
                rootView.addView(tipView)
            } catch (ex: Exception) {
                // A failed add is only logged; bringToFront below still runs.
                ex.printStackTrace()
            }
            tipView.bringToFront()
        }
    }

    /**
     * Same placement as placeTip, but first fills tvTitle: one specific text value becomes two
     * coloured spans, any other text is set as is. If tvTitle is not a TextView, tvContent is null
     * and the plain branch sets nothing.
     */
    private fun placeTipWithText(rootView: View, text: String) {
        val tag = javaClass.name
        val tipView = topTipRef?.get()
        if (null != tipView) {
            (rootView as ViewGroup).removeView(tipView)
            tipView.tag = tag
            val tvContent = tipView.findViewById<View>(R.id.tvTitle) as? TextView
            if (text == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
                SpanUtils.with(tvContent)
                    .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .setForegroundColor(
                        Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    )
                    .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .setForegroundColor(
                        Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    )
                    .create()
            } else {
                tvContent?.text = text
            }
            try {
                val layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                layoutParams.topMargin = 120
                tipView.layoutParams = layoutParams
                rootView.addView(tipView)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            tipView.bringToFront()
        }
    }

    /**
     * Replaces the previous tip reference before posting, so only the newest tip is placed; a
     * content view that is not a ViewGroup shows no tip.
     */
    fun showTopTipSimple(text: String) {
        val contentView = ActivityUtils.getTopActivity().findViewById<View>(
            android.R.id.content
        )
        topTipRef = WeakReference(
            LayoutInflater.from(ContextUtil.get().getContext())
                .inflate(R.layout.window_top_tip2, null)
        )
        val rootView = if (contentView is ViewGroup) contentView else null

        if (null != rootView) {
            // Posted to the root's queue, so the tip is added later on the UI thread rather than
            // during this call.
            rootView.post { placeTip(contentView) }
        }
    }

    fun showTopTip(text: String) {
        val contentView = ActivityUtils.getTopActivity().findViewById<View>(
            android.R.id.content
        )
        topTipRef = WeakReference(
            LayoutInflater.from(ContextUtil.get().getContext())
                .inflate(R.layout.window_top_tip, null)
        )
        val rootView = if (contentView is ViewGroup) contentView else null

        if (null != rootView) {
            // The text is captured in the posted lambda and applied only when placement runs.
            rootView.post { placeTipWithText(contentView, text) }
        }
    }

    fun showCustomToastOnUi() {
        // Lets callers on any thread show the toast, since Android view inflation and Toast
        // display belong on the UI thread.
        ThreadUtils.runInUIThread({ showCustomToast() }, false)
    }
}
