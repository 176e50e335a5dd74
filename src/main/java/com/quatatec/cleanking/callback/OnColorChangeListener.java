package com.quatatec.cleanking.callback;

public interface OnColorChangeListener {
    void onColorChange(int color);
}
