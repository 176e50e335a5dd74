/*
 * Starts an endless pulse on a view: two ObjectAnimators over the same 1, 1.1, 1 values share one
 * AnimatorSet with one duration and linear timing, and the running set is returned so the caller
 * can cancel it.
 */
package com.quatatec.cleanking.utils.anim;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

import app.ads.overlay.StringDecoder;

public class AnimationScaleUtils {
    /**
     * volatile lets threads that skip the lock see the instance fully built.
     */
    private static volatile AnimationScaleUtils utils;
    private AnimationScaleUtils() {}

    public static AnimationScaleUtils getInstance() {
        if (utils == null) {
            synchronized(AnimationScaleUtils.class) {
                // The second check stops two threads that both saw null from creating two
                // instances.
                if (utils == null) {
                    utils = new AnimationScaleUtils();
                }
            }
        }

        return utils;
    }

    public AnimatorSet playScaleAnimation(View v, int duration) {
        AnimatorSet animatorSet = new AnimatorSet();

        // Both animators pulse 1 -> 1.1 -> 1 and run together, repeating forever
        ObjectAnimator objectAnimatorX = ObjectAnimator.ofFloat(v, StringDecoder.decode(new byte[]{}, new byte[]{}), new float[]{1f, 1.1f, 1f});
        ObjectAnimator objectAnimatorY = ObjectAnimator.ofFloat(v, StringDecoder.decode(new byte[]{}, new byte[]{}), new float[]{1f, 1.1f, 1f});

        objectAnimatorX.setRepeatCount(-1);
        objectAnimatorY.setRepeatCount(-1);

        // Applies to both children: duration 1000 gives 500 ms up to 1.1 and 500 ms back in each
        // cycle.
        animatorSet.setDuration(duration);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.play(objectAnimatorX).with(objectAnimatorY);
        animatorSet.start();

        return animatorSet;
    }
}
