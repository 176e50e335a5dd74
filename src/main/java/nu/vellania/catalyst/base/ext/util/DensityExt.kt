package nu.vellania.catalyst.base.ext.util

import com.blankj.utilcode.util.SizeUtils

/** [dp] in pixels of this screen. */
fun getDp(dp: Int): Int = SizeUtils.dp2px(dp.toFloat())
