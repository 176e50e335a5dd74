// A small working replacement for MPAndroidChart's YAxis (not served): the value range of the bars. Its labels are
// not drawn here (the app turns both value axes off).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    private float spaceTop = 10f;

    /** Room above the highest bar, in percent of the range. */
    public float getSpaceTop() {
        return spaceTop;
    }

    public void setSpaceTop(float percent) {
        spaceTop = percent;
    }
}
