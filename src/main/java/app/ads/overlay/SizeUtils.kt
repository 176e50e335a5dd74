package app.ads.overlay

import android.content.res.Resources

/**
 * dp 换成像素（按屏幕密度）
 */
object SizeUtils {

    fun dpToPx(dp: Int): Int = (dpToFloat(dp) + 0.5f).toInt()

    fun dpToFloat(dp: Int): Float = dp * Resources.getSystem().displayMetrics.density
}
