package app.ads.overlay;

import java.util.List;

/** An animated integer: linear between a keyframe's values. */
public class PageStoreImpl extends AnimatedValue<Integer, Integer> {
    public PageStoreImpl(List<Keyframe<Integer>> keyframes) {
        super(keyframes);
    }

    @Override
    public Integer evaluate(Keyframe<Integer> keyframe, float progress) {
        if (keyframe == null || keyframe.value == null) {
            return 0;
        }
        int end = keyframe.endValue == null ? keyframe.value : keyframe.endValue;
        return Math.round(keyframe.value + (end - keyframe.value) * progress);
    }
}
