package app.ads.overlay

import android.view.View

object ViewHelper {
    @JvmStatic
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    fun hide(view: View) {
        view.visibility = View.GONE
    }
}

fun View.show() = ViewHelper.show(this)

fun View.hide() = ViewHelper.hide(this)
