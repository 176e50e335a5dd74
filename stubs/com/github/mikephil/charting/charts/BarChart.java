// A small working replacement for MPAndroidChart's BarChart (not served): a view that draws the bars of its data
// through its renderer, the values above them, and the x axis under them (line, grid lines and labels). The value
// axes are not drawn, nor the legend and description; touch does nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BarChart extends View {
    private final ChartAnimator animator = new ChartAnimator();
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final ComponentBase description = new ComponentBase();
    private final ComponentBase legend = new ComponentBase();
    private final Paint axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BarChartRenderer renderer = new BarChartRenderer(this, animator, viewPortHandler);
    private BarData data;
    private float extraBottomOffset;
    private boolean touchEnabled = true;
    private float xMin;
    private float xMax;
    private float yMin;
    private float yMax;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChartAnimator getAnimator() {
        return animator;
    }

    public ViewPortHandler getViewPortHandler() {
        return viewPortHandler;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public ComponentBase getDescription() {
        return description;
    }

    public ComponentBase getLegend() {
        return legend;
    }

    public void setRenderer(BarChartRenderer renderer) {
        this.renderer = renderer;
    }

    public BarData getData() {
        return data;
    }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    /** Room under the x axis labels, in dp. */
    public void setExtraBottomOffset(float offset) {
        extraBottomOffset = offset * getResources().getDisplayMetrics().density;
    }

    public boolean isTouchEnabled() {
        return touchEnabled;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    /** Where the bar of that entry is drawn, in the view's pixels. */
    public void getBarBounds(BarEntry entry, RectF out) {
        float half = data.getBarWidth() / 2;
        float zero = Math.max(yMin, 0f);
        out.set(xToPixel(entry.getX() - half), yToPixel(Math.max(entry.getY(), zero)),
                xToPixel(entry.getX() + half), yToPixel(Math.max(Math.min(entry.getY(), zero), yMin)));
    }

    private float xToPixel(float x) {
        RectF content = viewPortHandler.getContentRect();
        return content.left + (x - xMin) / (xMax - xMin) * content.width();
    }

    private float yToPixel(float y) {
        RectF content = viewPortHandler.getContentRect();
        return content.bottom - (y - yMin) / (yMax - yMin) * content.height();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getDataSet().getEntries().isEmpty()) {
            return;
        }
        xMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        float dataMin = 0f;
        yMax = -Float.MAX_VALUE;
        for (BarEntry e : data.getDataSet().getEntries()) {
            xMin = Math.min(xMin, e.getX());
            xMax = Math.max(xMax, e.getX());
            dataMin = Math.min(dataMin, e.getY());
            yMax = Math.max(yMax, e.getY());
        }
        xMin -= 0.5f;
        xMax += 0.5f;
        yMin = axisLeft.isAxisMinCustom() ? axisLeft.getAxisMinimum() : dataMin;
        yMax = Math.max(yMax, yMin) + (Math.max(yMax, yMin) - yMin) * axisLeft.getSpaceTop() / 100f;
        if (yMax == yMin) {
            yMax = yMin + 1f;
        }
        float top = getPaddingTop() + (data.isDrawValuesEnabled() ? data.getValueTextSize() * 1.5f : 0f);
        float labels = xAxis.isEnabled() ? xAxis.getTextSize() + xAxis.getYOffset() : 0f;
        viewPortHandler.getContentRect().set(getPaddingLeft(), top, getWidth() - getPaddingRight(),
                getHeight() - getPaddingBottom() - labels - extraBottomOffset);
        renderer.drawData(canvas);
        if (xAxis.isEnabled()) {
            drawXAxis(canvas);
        }
        renderer.drawValues(canvas);
    }

    private void drawXAxis(Canvas canvas) {
        RectF content = viewPortHandler.getContentRect();
        axisPaint.setColor(xAxis.getAxisLineColor());
        canvas.drawLine(content.left, content.bottom, content.right, content.bottom, axisPaint);
        axisPaint.setTextSize(xAxis.getTextSize());
        axisPaint.setTextAlign(Paint.Align.CENTER);
        int first = (int) Math.ceil(xMin);
        int last = (int) Math.floor(xMax);
        int step = Math.max(1, (int) Math.ceil((last - first + 1) / (float) Math.max(1, xAxis.getLabelCount())));
        for (int x = first; x <= last; x += step) {
            float px = xToPixel(x);
            if (xAxis.isDrawGridLinesEnabled()) {
                axisPaint.setColor(Color.LTGRAY);
                canvas.drawLine(px, content.top, px, content.bottom, axisPaint);
            }
            axisPaint.setColor(xAxis.getTextColor());
            canvas.drawText(xAxis.getValueFormatter().getFormattedValue(x), px + xAxis.getXOffset(),
                    content.bottom + xAxis.getYOffset() + xAxis.getTextSize(), axisPaint);
        }
    }
}
