/*
 * Attaches a FrameLayout to the container taken from CommonInterface once an ad reports success,
 * then reports the layout's size to JavaScript. onSuccess adds the layout only if it has no parent
 * and hides it offscreen. It then queues reportLayoutSize and setPosition. reportLayoutSize writes
 * code 9 and the width and height in dp into the shared JSONObject and sends it through
 * CommonInterface.callJs. setPosition moves the layout to x, y and shows it. If the height is not
 * known yet, a layout-change listener kept in the layout's tag sends the report later and then
 * removes itself.
 */
package com.obvadex.web.javascript

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import nu.vellania.catalyst.base.utils.thread.ThreadUtils
import org.json.JSONException
import org.json.JSONObject
import app.ads.overlay.AdResultListener
import app.ads.overlay.StringDecoder

class ViewLayoutCallback(private val layout: FrameLayout, private val ci: CommonInterface, private val width: Int, private val json: JSONObject, private val x: Int, private val y: Int) : AdResultListener {
    override fun onSuccess() {
        if (layout.parent == null) {
            // The raw width goes to addView, and the params are corrected just below: a width of 0
            // or less becomes MATCH_PARENT, while 300 stays 300 px.
            CommonInterface.getContainer(ci)?.addView(layout, width, ViewGroup.LayoutParams.WRAP_CONTENT)
            layout.removeAllViews()
            layout.layoutParams.apply {
                layout.layoutParams = this.apply {
                    this.width = if (this@ViewLayoutCallback.width <= 0) ViewGroup.LayoutParams.MATCH_PARENT else this@ViewLayoutCallback.width
                }
            }
            layout.visibility = View.INVISIBLE
            // 初始隐藏
            layout.animate().translationX(ScreenUtils.getScreenWidth().toFloat() + 100).setDuration(0).start()
            // post delays the size report until after attachment, when a layout pass may have set
            // layout.height.
            layout.post { reportLayoutSize(json, width, layout, ci) }
            ThreadUtils.runInUIThread(Runnable { setPosition(layout, x, y) }, false)
        }
    }

    override fun onClose() {
    }

    companion object {
        fun setPosition(layout: FrameLayout, x: Int, y: Int) {
            // Setting x and y here replaces the offscreen translation from onSuccess, and duration
            // 0 makes the move immediate.
            layout.animate().setDuration(0).x(x.toFloat()).y(y.toFloat()).start()
            layout.visibility = View.VISIBLE
        }

        fun reportLayoutSize(json: JSONObject, width: Int, layout: FrameLayout, ci: CommonInterface) {
            try {
                json.put(StringDecoder.decode(byteArrayOf(),byteArrayOf()), 9)
                // The reported width is the constructor value converted from px to dp, even when
                // it is non-positive and the layout itself is MATCH_PARENT.
                json.put(StringDecoder.decode(byteArrayOf(),byteArrayOf()), SizeUtils.px2dp(width.toFloat()))
                val height = layout.height
                if (height <= 0) {
                    // Not laid out yet: report the height once a layout pass gives one
                    buildLayoutChangedListener(width, json, ci, layout).apply {
                        (layout.tag as? View.OnLayoutChangeListener)?.apply {
                            // A listener left in the tag by an earlier call is removed first, so
                            // repeated reports keep only one listener attached.
                            layout.removeOnLayoutChangeListener(this)
                        }
                        layout.tag = this
                        layout.addOnLayoutChangeListener(this)
                    }
                } else {
                    json.put(StringDecoder.decode(byteArrayOf(),byteArrayOf()), SizeUtils.px2dp(height.toFloat()))
                    CommonInterface.callJs(ci,StringDecoder.decode(byteArrayOf(),byteArrayOf()), json.toString())
                }
            } catch (e: JSONException) {
            }
        }

        private fun buildLayoutChangedListener(width: Int, json: JSONObject, ci: CommonInterface, layout: FrameLayout): View.OnLayoutChangeListener {
            return View.OnLayoutChangeListener { view: View, left: Int, top: Int, right: Int, bottom: Int, _: Int, _: Int, _: Int, _: Int ->
                onLayoutChanged(width, json, ci, layout, view, left, top, right, bottom)
            }
        }

        private fun onLayoutChanged(width: Int, json: JSONObject, ci: CommonInterface, layout: FrameLayout, view: View, left: Int, top: Int, right: Int, bottom: Int) {
            val height = (view.height)
            // A height of 50 px or less counts as not laid out yet, so a height of 40 sends
            // nothing and the listener waits for a later pass.
            if (view.width > 0 && height > 50) {
                try {
                    json.put(StringDecoder.decode(byteArrayOf(),byteArrayOf()), SizeUtils.px2dp(height.toFloat()))
                    CommonInterface.callJs(ci,StringDecoder.decode(byteArrayOf(),byteArrayOf()), json.toString())
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                (layout.tag as? View.OnLayoutChangeListener)?.apply {
                    // After one report, the listener finds itself through the tag, detaches and
                    // clears the tag.
                    layout.removeOnLayoutChangeListener(this)
                    layout.tag = null
                }
            }
        }
    }
}
