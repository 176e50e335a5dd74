package we.ketone.titration.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * 圆环进度：灰色底环上从顶部顺时针画出 progress%（0–100）
 */
class CircularProgressView(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    var progress = 0
        set(value) {
            field = value.coerceIn(0, 100)
            invalidate()
        }

    private val ringPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 8 * resources.displayMetrics.density
        strokeCap = Paint.Cap.ROUND
    }
    private val oval = RectF()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val half = ringPaint.strokeWidth / 2
        oval.set(half, half, width - half, height - half)
        ringPaint.color = Color.parseColor("#EEE4EC")
        canvas.drawArc(oval, 0f, 360f, false, ringPaint)
        ringPaint.color = Color.parseColor("#B668A8")
        canvas.drawArc(oval, -90f, 360f * progress / 100, false, ringPaint)
    }
}
