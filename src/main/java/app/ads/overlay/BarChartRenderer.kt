package app.ads.overlay

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.utils.ViewPortHandler
import com.sytevex.filemaster.barchart.RoundedBarEntry

/**
 * 圆角柱状图：柱子顶部两角按 RoundedBarEntry.radius 画成圆角（不超过柱宽的一半和柱高）
 */
class BarChartRenderer(chart: BarChart, animator: ChartAnimator, viewPortHandler: ViewPortHandler) :
    com.github.mikephil.charting.renderer.BarChartRenderer(chart, animator, viewPortHandler) {

    override fun drawBar(c: Canvas, bar: RectF, entry: BarEntry, paint: Paint) {
        val radius = minOf((entry as? RoundedBarEntry)?.radius ?: 0f, bar.width() / 2, bar.height())
        val path = Path()
        path.addRoundRect(bar, floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f), Path.Direction.CW)
        c.drawPath(path, paint)
    }
}
