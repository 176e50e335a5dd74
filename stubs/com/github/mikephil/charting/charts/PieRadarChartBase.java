// A small working replacement for MPAndroidChart's PieRadarChartBase (not served): a round chart in the middle of its
// view; it measures where a touch point lies (distance from the centre, angle clockwise from 3 o'clock).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.PieData;

public abstract class PieRadarChartBase extends View {
    protected final ChartAnimator animator = new ChartAnimator();
    protected PieData data;

    public PieRadarChartBase(Context context) {
        super(context);
    }

    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }

    public PieData getData() {
        return data;
    }

    public ChartAnimator getAnimator() {
        return animator;
    }

    public float getRadius() {
        return Math.min(getWidth(), getHeight()) / 2f;
    }

    public float getDistanceToCenter(float x, float y) {
        return (float) Math.hypot(x - getWidth() / 2f, y - getHeight() / 2f);
    }

    public float getAngleForPoint(float x, float y) {
        float angle = (float) Math.toDegrees(Math.atan2(y - getHeight() / 2f, x - getWidth() / 2f));
        return angle < 0 ? angle + 360f : angle;
    }

    /** The index of the value drawn at the angle, or -1. */
    public abstract int getIndexForAngle(float angle);
}
