// A small working replacement for MPAndroidChart's ChartAnimator (not served). The app starts no chart animation,
// so the chart is always drawn whole; this only stands where the renderer takes it.
package com.github.mikephil.charting.animation;

public class ChartAnimator {
    /** How much of the chart's height is drawn: all of it. */
    public float getPhaseY() {
        return 1f;
    }
}
