package com.lorvono.permission.statusbarcompat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The view that stands behind a translucent status bar in its colour. */
public class StatusBarView extends View {
    public StatusBarView(Context context) {
        super(context);
    }

    public StatusBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
