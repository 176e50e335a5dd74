// A small working replacement for ShapeView's ShapeConstraintLayout (com.hjq.shape, not served): a plain ConstraintLayout that draws the
// background its layout gives it (the shape attributes of the real library are not read here).
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class ShapeConstraintLayout extends ConstraintLayout {
    public ShapeConstraintLayout(Context context) {
        super(context);
    }

    public ShapeConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
