// A small working replacement for MPAndroidChart's BarChartRenderer (not served): draws each bar of the chart's
// data with its gradient fill, and the bar's formatted value above it. drawBar draws one bar's shape, a plain
// rectangle here; a subclass may draw another shape.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.model.GradientColor;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

public class BarChartRenderer {
    protected final BarChart mChart;
    protected final ChartAnimator mAnimator;
    protected final ViewPortHandler mViewPortHandler;
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarChartRenderer(BarChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        mChart = chart;
        mAnimator = animator;
        mViewPortHandler = viewPortHandler;
        valuePaint.setTextAlign(Paint.Align.CENTER);
    }

    public void drawData(Canvas c) {
        BarData data = mChart.getData();
        List<BarEntry> entries = data.getDataSet().getEntries();
        RectF bar = new RectF();
        for (int i = 0; i < entries.size(); i++) {
            mChart.getBarBounds(entries.get(i), bar);
            GradientColor color = data.getDataSet().getGradientColor(i);
            barPaint.setShader(new LinearGradient(bar.left, bar.top, bar.left, bar.bottom,
                    color.getStartColor(), color.getEndColor(), Shader.TileMode.CLAMP));
            drawBar(c, bar, entries.get(i), barPaint);
        }
    }

    protected void drawBar(Canvas c, RectF bar, BarEntry entry, Paint paint) {
        c.drawRect(bar, paint);
    }

    public void drawValues(Canvas c) {
        BarData data = mChart.getData();
        if (!data.isDrawValuesEnabled()) {
            return;
        }
        valuePaint.setTextSize(data.getValueTextSize());
        valuePaint.setColor(data.getValueTextColor());
        RectF bar = new RectF();
        for (BarEntry entry : data.getDataSet().getEntries()) {
            mChart.getBarBounds(entry, bar);
            c.drawText(data.getValueFormatter().getFormattedValue(entry.getY()), bar.centerX(),
                    bar.top - valuePaint.getTextSize() / 3, valuePaint);
        }
    }
}
