/*
 * Inflates a guide layout into this RelativeLayout and sizes its bottom area from two vertical
 * positions the caller supplies. Taps on the root and touches on the view both tell a registered
 * dismiss listener. The constructor runs initView, which finds guideBottomLayout. Later,
 * setOffsets stores anchorY and offsetY and calls updateLayout. The bottom area fills from offsetY
 * to the bottom of the screen and gets a small extra height on some device names.
 */
package com.lorvono.permission.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.innobi.cleanpro.R;

import app.ads.overlay.DeviceBrand;
import app.ads.overlay.StringDecoder;

public class GuidePWindowView extends RelativeLayout implements View.OnClickListener {
    public RelativeLayout guideBottomLayout;
    /**
     * anchorY and offsetY are written only through setOffsets, and offsetY minus anchorY becomes
     * the bottom area's top margin.
     */
    public int anchorY;
    public int offsetY;
    /**
     * Holds the height most recently computed by updateLayout.
     */
    public int popupHeight;

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public GuidePWindowView(Context context) {
        this(context, null);
    }

    public GuidePWindowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Height is the screen height minus offsetY, plus 70 or 50 on matched device names. For
     * example, a 2400-pixel screen with offsetY 1800 gives 600, or 670 for the first group; with
     * anchorY 300 the top margin is 1500.
     */
    public final void updateLayout() {
        // Devices matching one of these names get extra height on the guide area
        if (DeviceBrand.getName().equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{})) || DeviceBrand.getName().equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || DeviceBrand.getName().equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{})) || DeviceBrand.getName().equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || DeviceBrand.getName().equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{})) || DeviceBrand.getName().equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || DeviceBrand.getName().equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{})) || DeviceBrand.getName().equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || DeviceBrand.getName().equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{})) || DeviceBrand.getName().equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || DeviceBrand.getName().equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{})))
            popupHeight = getResources().getDisplayMetrics().heightPixels - offsetY + 70;
        else if (DeviceBrand.getName().equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{})))
            popupHeight = getResources().getDisplayMetrics().heightPixels - offsetY + 50;
        else
            popupHeight = getResources().getDisplayMetrics().heightPixels - offsetY;

        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(popupHeight);
        RelativeLayout.LayoutParams layoutParams = (LayoutParams) guideBottomLayout.getLayoutParams();
        // When the bottom area has no layout params yet, only popupHeight is updated and the
        // layout is left untouched.
        if (layoutParams != null) {
            layoutParams.height = popupHeight;
            layoutParams.topMargin = offsetY - anchorY;
            guideBottomLayout.setLayoutParams(layoutParams);
        }
    }

    /**
     * Both fields are assigned before updateLayout runs because it reads them.
     */
    public void setOffsets(int anchorY, int offsetY) {
        this.anchorY = anchorY;
        this.offsetY = offsetY;
        updateLayout();
    }

    /**
     * Inflating with this view as root attaches the layout's children here; guideBottomLayout must
     * be found before any updateLayout call or that call fails.
     */
    public final void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.accessibility_super_vivo_guide_view, this);
        TextView tvGuide = findViewById(R.id.text_guide);
        RelativeLayout rlContent = findViewById(R.id.guide_content);
        guideBottomLayout = findViewById(R.id.guide_bottom_re);
        // A tap anywhere on the root closes the guide through the listener, if one is set.
        findViewById(R.id.llRoot).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dismissListener != null) {
                    dismissListener.dismiss();
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (dismissListener != null) {
            dismissListener.dismiss();
        }
    }

    public WindowDismissListener dismissListener;

    public interface WindowDismissListener {
        void dismiss();
    }

    /**
     * Each touch event reaching this view, not just the first, calls dismiss, so one gesture can
     * notify the listener several times; the event still goes on to the superclass.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (dismissListener != null) {
            dismissListener.dismiss();
        }
        return super.onTouchEvent(event);
    }

    /**
     * Passing null stops all dismiss notifications.
     */
    public void setWindowDismissListener(WindowDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }


}
