package app.ads.overlay

import android.animation.ValueAnimator

/**
 * 动画时长缩放：系统关闭动画（缩放为 0）时计时动画会立刻结束，这里把缩放设回 1
 */
object AnimatorScaleHelper {

    @JvmStatic
    fun resetDurationScale() {
        try {
            ValueAnimator::class.java.getMethod("setDurationScale", Float::class.javaPrimitiveType).invoke(null, 1f)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
