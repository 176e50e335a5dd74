// A small working replacement for ShapeView's ShapeTextView (com.hjq.shape, not served): a plain AppCompatTextView that draws the
// background its layout gives it (the shape attributes of the real library are not read here).
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ShapeTextView extends AppCompatTextView {
    public ShapeTextView(Context context) {
        super(context);
    }

    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
