package app.ads.overlay;

import java.util.List;

/** An animatable value as read from the file: its keyframes, and the animation made of them. */
public abstract class BaseAnimatable<K, A> {
    public final List<Keyframe<K>> keyframes;

    public BaseAnimatable(List<Keyframe<K>> keyframes) {
        this.keyframes = keyframes;
    }

    public abstract AnimatedValue<K, A> createAnimation();
}
