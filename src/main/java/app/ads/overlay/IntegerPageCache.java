package app.ads.overlay;

import java.util.List;

public class IntegerPageCache extends BaseCache<Integer, Integer> {
    public IntegerPageCache(List<Keyframe<Integer>> keyframes) {
        super(keyframes);
    }

    @Override
    public AnimatedValue<Integer, Integer> createPageStore() {
        return new PageStoreImpl(this.keyframes);
    }
}
