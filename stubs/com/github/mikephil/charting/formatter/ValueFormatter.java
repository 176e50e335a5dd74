// A small working replacement for MPAndroidChart's ValueFormatter (not served): turns a value into the text drawn
// for it (a bar's value, an axis label).
package com.github.mikephil.charting.formatter;

public class ValueFormatter {
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
