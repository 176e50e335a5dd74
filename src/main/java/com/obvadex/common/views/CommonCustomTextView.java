/*
 * A TextView that, when built with its one-argument constructor, loads a typeface from the app's
 * assets at a decoded path and applies it.
 */
package com.obvadex.common.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import app.ads.overlay.StringDecoder;

/**
 * 自定义TextView 字体
 */
@SuppressLint("AppCompatCustomView")
public class CommonCustomTextView extends TextView {
    public CommonCustomTextView(Context context) {
        super(context);
        applyCustomFont(context);
    }

    public final void applyCustomFont(Context context) {
        // createFromAsset throws if the asset cannot be found.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        setTypeface(typeface);
    }

}
