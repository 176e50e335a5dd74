package app.ads.overlay;

import android.view.animation.Interpolator;

/** One keyframe of an animated value: from value to endValue between startTime and endTime (progress 0..1). */
public class Keyframe<T> {
    public T value;
    public T endValue;
    public float startTime;
    public float endTime = 1f;
    public Interpolator interpolator;

    public Keyframe(T value, T endValue, float startTime, float endTime) {
        this.value = value;
        this.endValue = endValue;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
