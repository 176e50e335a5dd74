package app.ads.overlay;

import android.graphics.Path;

import java.util.List;

public class PathAnimation extends BaseAnimatable<PathData, Path> {
    public PathAnimation(List<Keyframe<PathData>> list) {
        super(list);
    }

    @Override
    public AnimatedValue<PathData, Path> createAnimation() {
        return new PathAnimatedValue(this.keyframes);
    }
}
