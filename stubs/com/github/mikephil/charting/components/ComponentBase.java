// A small working replacement for MPAndroidChart's ComponentBase (not served): what every part of a chart shares.
// Sizes and offsets are given in dp and kept in pixels, as in the library.
package com.github.mikephil.charting.components;

import android.content.res.Resources;
import android.graphics.Color;

public class ComponentBase {
    private boolean enabled = true;
    private float xOffset = dp(5f);
    private float yOffset = dp(5f);
    private float textSize = dp(10f);
    private int textColor = Color.BLACK;

    static float dp(float value) {
        return value * Resources.getSystem().getDisplayMetrics().density;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public float getXOffset() {
        return xOffset;
    }

    public void setXOffset(float xOffset) {
        this.xOffset = dp(xOffset);
    }

    public float getYOffset() {
        return yOffset;
    }

    public void setYOffset(float yOffset) {
        this.yOffset = dp(yOffset);
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextSize(float size) {
        textSize = dp(size);
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int color) {
        textColor = color;
    }
}
