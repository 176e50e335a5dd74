package com.quatatec.cleanking.ui.main.bean;

import android.graphics.drawable.Drawable;

/** An app found by a scan: its name, icon, package and the memory or space it takes. */
public class FirstJunkInfo {
    private String appName;
    private Drawable garbageIcon;
    private String appPackageName;
    private long totalSize;

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public Drawable getGarbageIcon() {
        return garbageIcon;
    }

    public void setGarbageIcon(Drawable garbageIcon) {
        this.garbageIcon = garbageIcon;
    }

    public String getAppPackageName() {
        return appPackageName;
    }

    public void setAppPackageName(String appPackageName) {
        this.appPackageName = appPackageName;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }
}
