package nu.vellania.catalyst.base.ext.util

import android.content.res.Resources

/** [dp] in pixels of this screen. */
fun getDp(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
