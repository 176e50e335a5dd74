// A small working replacement for MPAndroidChart's PieChart (not served): each value takes its share of the circle,
// from 3 o'clock clockwise.
package com.github.mikephil.charting.charts;

import android.content.Context;

import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

public class PieChart extends PieRadarChartBase {
    public PieChart(Context context) {
        super(context);
    }

    @Override
    public int getIndexForAngle(float angle) {
        if (data == null) {
            return -1;
        }
        DataSet<Entry> set = data.getDataSet();
        float total = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            total += set.getEntryForIndex(i).getY();
        }
        float end = 0f;
        for (int i = 0; i < set.getEntryCount() && total > 0f; i++) {
            end += set.getEntryForIndex(i).getY() / total * 360f;
            if (angle < end) {
                return i;
            }
        }
        return -1;
    }
}
