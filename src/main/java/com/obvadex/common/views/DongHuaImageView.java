/*
 * A RelativeLayout that floats up and down forever. A ValueAnimator, built and started in the
 * constructor, moves the view's top above the position recorded by onLayout. Detaching cancels the
 * animator, and reattaching starts it again. layoutTop is the state shared between layout and the
 * animation updates.
 */
package com.obvadex.common.views;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;

import app.ads.overlay.StringDecoder;

public class DongHuaImageView extends RelativeLayout {
    public int layoutTop;
    public static final String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
    private ValueAnimator bounceAnimator;

    public DongHuaImageView(Context context) {
        super(context);

        startBounceAnimation();
    }

    /**
     * 开始漂浮动画
     */
    public final void startBounceAnimation() {
        // Runs 0 to 30 and back to 0, so each cycle lifts the view up to 30 px and ends where it
        // began, which lets RESTART loop without a jump.
        bounceAnimator = ValueAnimator.ofInt(0, 30, 0);
        bounceAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                // setTop moves the view without a layout pass; before the first onLayout,
                // layoutTop is 0.
                setTop(getLayoutTop(DongHuaImageView.this) - value);
            }
        });

        bounceAnimator.addListener(new Animator.AnimatorListener() {
            public int repeatCounter = 0;
            public int cycleLength = 3;

            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                repeatCounter++;
                int cyclePosition = repeatCounter % cycleLength;
            }
        });

        bounceAnimator.setRepeatMode(ValueAnimator.RESTART);
        bounceAnimator.setRepeatCount(ValueAnimator.INFINITE);
        bounceAnimator.setInterpolator(new AccelerateDecelerateInterpolator());

        // Math.random gives a duration of 2000 to 2499 ms, so several instances drift out of step.
        int duration = (int) (2000 + Math.random() * 500);
        String s = StringDecoder.decode(new byte[]{}, new byte[]{}) + duration;
        bounceAnimator.setDuration(duration);

        bounceAnimator.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // isStarted is false after a cancel, so this restarts the animation on reattach but not
        // right after the constructor has started it.
        if (!bounceAnimator.isStarted()) {
            bounceAnimator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        bounceAnimator.cancel();
    }

    /**
     * 获取当前控件的顶点位置
     */
    public static int getLayoutTop(DongHuaImageView view) {
        return view.layoutTop;
    }

    /**
     * 覆盖默认的onLayout方法以监听视图的顶点位置变化
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        // 在这里获取视图的当前顶点位置
        layoutTop = t;
    }

}
