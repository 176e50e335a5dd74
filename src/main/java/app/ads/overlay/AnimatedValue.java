package app.ads.overlay;

import java.util.ArrayList;
import java.util.List;

/** A value animated through keyframes: set its progress, read its value, and hear of each change. */
public abstract class AnimatedValue<K, A> {
    public interface Listener {
        void onValueChanged();
    }

    public final List<Listener> listeners = new ArrayList<>();
    public final List<? extends Keyframe<K>> keyframes;
    public float fraction;

    public AnimatedValue(List<? extends Keyframe<K>> keyframes) {
        this.keyframes = keyframes;
    }

    public float getStartFraction() {
        return keyframes.isEmpty() ? 0f : keyframes.get(0).startTime;
    }

    public float getEndFraction() {
        return keyframes.isEmpty() ? 1f : keyframes.get(keyframes.size() - 1).endTime;
    }

    /** Moves to the progress (kept within the keyframes) and tells the listeners when it changed. */
    public void setFraction(float fraction) {
        fraction = Math.max(getStartFraction(), Math.min(getEndFraction(), fraction));
        if (fraction == this.fraction) {
            return;
        }
        this.fraction = fraction;
        for (Listener listener : listeners) {
            listener.onValueChanged();
        }
    }

    /** The keyframe that the progress is in; null without keyframes. */
    public Keyframe<K> getKeyframe() {
        Keyframe<K> current = null;
        for (Keyframe<K> keyframe : keyframes) {
            current = keyframe;
            if (fraction < keyframe.endTime) {
                break;
            }
        }
        return current;
    }

    /** The progress within the current keyframe, 0..1. */
    public float getProgress() {
        Keyframe<K> keyframe = getKeyframe();
        if (keyframe == null || keyframe.endTime <= keyframe.startTime) {
            return 0f;
        }
        return Math.max(0f, Math.min(1f, (fraction - keyframe.startTime) / (keyframe.endTime - keyframe.startTime)));
    }

    public A getValue() {
        Keyframe<K> keyframe = getKeyframe();
        float progress = getProgress();
        if (keyframe != null && keyframe.interpolator != null) {
            progress = keyframe.interpolator.getInterpolation(progress);
        }
        return evaluate(keyframe, progress);
    }

    public abstract A evaluate(Keyframe<K> keyframe, float progress);
}
