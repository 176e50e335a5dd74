package app.ads.overlay

import com.github.mikephil.charting.formatter.ValueFormatter
import kotlin.math.roundToInt

/**
 * 横轴分类名：x 为 0、1、2… 时取 labels 里同一位置的名字，超出范围时为空
 */
class CategoryAxisFormatter(private val labels: List<String>) : ValueFormatter() {

    override fun getFormattedValue(value: Float): String = labels.getOrElse(value.roundToInt()) { "" }
}
