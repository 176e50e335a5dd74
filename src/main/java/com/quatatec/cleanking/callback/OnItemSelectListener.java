package com.quatatec.cleanking.callback;

/** Told when an item of a list is selected (kept by the junk list; it has no calls yet). */
public interface OnItemSelectListener {
}
