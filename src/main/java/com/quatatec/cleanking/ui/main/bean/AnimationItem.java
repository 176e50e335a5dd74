package com.quatatec.cleanking.ui.main.bean;

/** How a list's rows come in: a layout-animation resource. */
public class AnimationItem {
    private final int resourceId;

    public AnimationItem(int resourceId) {
        this.resourceId = resourceId;
    }

    public int getResourceId() {
        return resourceId;
    }
}
