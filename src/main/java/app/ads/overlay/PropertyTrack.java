package app.ads.overlay;

import android.view.animation.Interpolator;

/** A value set on an animated property, that it takes instead of its keyframes' values. */
public class PropertyTrack<T> {
    public final T value;
    public AnimatedValue<?, ?> owner;

    public PropertyTrack(T value) {
        this.value = value;
    }

    public void setOwner(AnimatedValue<?, ?> owner) {
        this.owner = owner;
    }

    /** The value at this point of the keyframe: the one that was set. */
    public T interpolate(float startTime, float startValue, Interpolator interpolator, T endValue,
                         float linearProgress, float interpolatedProgress, float overallProgress) {
        return value;
    }
}
