package app.ads.overlay

/** dp 换成像素（按屏幕密度） */
object DensityUtils {
    @JvmStatic
    fun dp(dp: Int): Int = dpToPx(dp)

    @JvmStatic
    fun dpToPx(dp: Int): Int = SizeUtils.dpToPx(dp)
}
