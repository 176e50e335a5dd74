// A small working replacement for MPAndroidChart's PieData (not served): the one series of a pie chart.
package com.github.mikephil.charting.data;

public class PieData {
    private final DataSet<Entry> dataSet;

    public PieData(DataSet<Entry> dataSet) {
        this.dataSet = dataSet;
    }

    public DataSet<Entry> getDataSet() {
        return dataSet;
    }
}
