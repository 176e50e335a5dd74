package com.quatatec.cleanking.ui.main.bean;

/** A size as the clean pages count it: the number and its unit. */
public class CountEntity {
    private final String totalSize;
    private final String unit;

    public CountEntity(String totalSize, String unit) {
        this.totalSize = totalSize;
        this.unit = unit;
    }

    public String getTotalSize() {
        return totalSize;
    }

    public String getUnit() {
        return unit;
    }
}
