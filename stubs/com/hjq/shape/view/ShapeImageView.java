// A small working replacement for ShapeView's ShapeImageView (com.hjq.shape, not served): a plain AppCompatImageView that draws the
// background its layout gives it (the shape attributes of the real library are not read here).
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class ShapeImageView extends AppCompatImageView {
    public ShapeImageView(Context context) {
        super(context);
    }

    public ShapeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
