// A small working replacement for MPAndroidChart's BarDataSet (not served): the bars of one series, its label and
// the fills of its bars.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.model.GradientColor;

import java.util.Collections;
import java.util.List;

public class BarDataSet extends DataSet<BarEntry> {
    private List<GradientColor> gradientColors =
            Collections.singletonList(new GradientColor(Color.rgb(140, 234, 255), Color.rgb(140, 234, 255)));

    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
    }

    public void setGradientColors(List<GradientColor> colors) {
        gradientColors = colors;
    }

    /** The fill of the bar at that index; the fills repeat when there are fewer than bars. */
    public GradientColor getGradientColor(int index) {
        return gradientColors.get(index % gradientColors.size());
    }
}
