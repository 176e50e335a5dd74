package com.quatatec.cleanking.base;

/** What the last junk scan found, kept for the pages after it. */
public final class ScanDataHolder {
    private static ScanDataHolder instance;

    private long totalSize;

    public static synchronized ScanDataHolder getInstance() {
        if (instance == null) {
            instance = new ScanDataHolder();
        }
        return instance;
    }

    public long getTotalSize() {
        return totalSize;
    }
}
