// A small working replacement for MPAndroidChart's ViewPortHandler (not served): the area of the chart the data is
// drawn in, set by the chart before each draw.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {
    private final RectF contentRect = new RectF();

    public RectF getContentRect() {
        return contentRect;
    }
}
