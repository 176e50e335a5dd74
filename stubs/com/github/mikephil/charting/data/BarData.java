// A small working replacement for MPAndroidChart's BarData (not served): the data a bar chart draws, the width of
// its bars (in x units) and how their values are written above them.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.content.res.Resources;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class BarData {
    private final BarDataSet dataSet;
    private float barWidth = 0.85f;
    private boolean drawValues = true;
    private float valueTextSize = 9f * Resources.getSystem().getDisplayMetrics().density;
    private int valueTextColor = Color.BLACK;
    private ValueFormatter valueFormatter = new ValueFormatter();

    public BarData(BarDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public BarDataSet getDataSet() {
        return dataSet;
    }

    public float getBarWidth() {
        return barWidth;
    }

    public void setBarWidth(float width) {
        barWidth = width;
    }

    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }

    /** In pixels; set in dp. */
    public float getValueTextSize() {
        return valueTextSize;
    }

    public void setValueTextSize(float size) {
        valueTextSize = size * Resources.getSystem().getDisplayMetrics().density;
    }

    public int getValueTextColor() {
        return valueTextColor;
    }

    public void setValueTextColor(int color) {
        valueTextColor = color;
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }
}
