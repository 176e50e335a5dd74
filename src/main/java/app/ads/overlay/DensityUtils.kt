package app.ads.overlay

import android.content.res.Resources

/** dp 换成像素（按屏幕密度） */
object DensityUtils {
    @JvmStatic
    fun dp(dp: Int): Int = dpToPx(dp)

    @JvmStatic
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
