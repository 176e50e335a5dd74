package app.ads.overlay;

import android.graphics.PointF;

import androidx.annotation.Nullable;

import java.util.Collections;

public class PointFAnimator extends AnimatedValue<PointF, PointF> {
    @Nullable public PropertyTrack<Float> xAnimation;
    @Nullable public PropertyTrack<Float> yAnimation;
    public final AnimatedValue<Float, Float> xMotion;
    public final AnimatedValue<Float, Float> yMotion;
    public final PointF currentPoint = new PointF();
    public final PointF outputPoint = new PointF();

    public PointFAnimator(AnimatedValue<Float, Float> xMotion, AnimatedValue<Float, Float> yMotion) {
        super(Collections.emptyList());
        this.xMotion = xMotion;
        this.yMotion = yMotion;
        setFraction(getStartFraction());
    }

    // Builds the point from the x and y tracks; an axis without a track keeps the current coordinate.
    @Override
    public PointF evaluate(Keyframe<PointF> unused, float keyframeProgress) {
        Float x = null;
        if (xAnimation != null) {
            Keyframe<Float> xKf = (Keyframe<Float>) xMotion.getKeyframe();
            if (xKf != null) {
                float xProgress = xMotion.getProgress();
                Float xMx = (Float) xKf.value;
                x = xAnimation.interpolate(xKf.startTime, xMx == null ? xKf.startTime : xMx,
                        xKf.interpolator, xKf.endValue, keyframeProgress, keyframeProgress, xProgress);
            }
        }
        Float y = null;
        if (yAnimation != null) {
            Keyframe<Float> yKf = (Keyframe<Float>) yMotion.getKeyframe();
            if (yKf != null) {
                float yProgress = yMotion.getProgress();
                Float yMx = (Float) yKf.value;
                y = yAnimation.interpolate(yKf.startTime, yMx == null ? yKf.startTime : yMx,
                        yKf.interpolator, yKf.endValue, keyframeProgress, keyframeProgress, yProgress);
            }
        }
        if (x == null) {
            outputPoint.set(currentPoint.x, 0f);
        } else {
            outputPoint.set(x, 0f);
        }
        if (y == null) {
            outputPoint.set(outputPoint.x, currentPoint.y);
        } else {
            outputPoint.set(outputPoint.x, y);
        }
        return outputPoint;
    }

    public void setXAnimation(@Nullable PropertyTrack<Float> xAnimation) {
        if (this.xAnimation != null) {
            this.xAnimation.setOwner(null);
        }
        this.xAnimation = xAnimation;
        if (xAnimation != null) {
            xAnimation.setOwner(this);
        }
    }

    public void setYAnimation(@Nullable PropertyTrack<Float> yAnimation) {
        if (this.yAnimation != null) {
            this.yAnimation.setOwner(null);
        }
        this.yAnimation = yAnimation;
        if (yAnimation != null) {
            yAnimation.setOwner(this);
        }
    }

    @Override
    public void setFraction(float fraction) {
        xMotion.setFraction(fraction);
        yMotion.setFraction(fraction);
        currentPoint.set(xMotion.getValue(), yMotion.getValue());
        for (int i = 0; i < this.listeners.size(); i++) {
            this.listeners.get(i).onValueChanged();
        }
    }

    @Override
    public PointF getValue() {
        return evaluate(null, 0f);
    }
}
