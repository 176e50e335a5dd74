/*
 * Extends RelativeLayout so that, when the parent does not fix the height, the height follows the
 * width divided by a width-to-height ratio. The ratio comes from the frame_ratio attribute, or
 * from a 16:9 default when frame_default_ratio is set and no ratio is given. setRatio changes it
 * at runtime.
 */
package nu.vellania.catalyst.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nu.vellania.catalyst.R;

public class RatioFrameLayout extends RelativeLayout {
    /**
     * Sentinel for no ratio; onMeasure ignores any ratio that is not positive.
     */
    public static float NO_RATIO = -1f;
    public float ratio = NO_RATIO;

    public RatioFrameLayout(@NonNull Context context) {
        this(context, null);
    }

    public RatioFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatioFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RatioFrameLayout);
        ratio = a.getFloat(R.styleable.RatioFrameLayout_frame_ratio, NO_RATIO);
        boolean defaultRatio = a.getBoolean(R.styleable.RatioFrameLayout_frame_default_ratio, false);
        // An explicit frame_ratio of -1 is treated the same as an absent one.
        if (ratio == NO_RATIO && defaultRatio) {
            ratio = 1.77777777f;
        }
        a.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An EXACTLY height from the parent is kept; otherwise, for a width of 1080 and the
        // default ratio, 1080 / 1.7777778 is about 607.5, which the int cast truncates to an exact
        // height of 607.
        if (View.MeasureSpec.getMode(heightMeasureSpec) != View.MeasureSpec.EXACTLY && ratio > 0) {
            float originWidth = View.MeasureSpec.getSize(widthMeasureSpec);
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec((int) (originWidth / ratio), View.MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
        // Triggers a new measure pass so the new ratio takes effect.
        requestLayout();
    }
}
