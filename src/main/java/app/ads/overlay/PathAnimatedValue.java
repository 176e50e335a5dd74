package app.ads.overlay;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.List;

/** An animated shape: the path through the vertices between a keyframe's two shapes. */
public class PathAnimatedValue extends AnimatedValue<PathData, Path> {
    public final Path path = new Path();

    public PathAnimatedValue(List<Keyframe<PathData>> keyframes) {
        super(keyframes);
    }

    @Override
    public Path evaluate(Keyframe<PathData> keyframe, float progress) {
        path.reset();
        if (keyframe == null || keyframe.value == null) {
            return path;
        }
        PathData start = keyframe.value;
        PathData end = keyframe.endValue == null || keyframe.endValue.points.size() != start.points.size() ? start : keyframe.endValue;
        for (int i = 0; i < start.points.size(); i++) {
            PointF a = start.points.get(i);
            PointF b = end.points.get(i);
            float x = a.x + (b.x - a.x) * progress;
            float y = a.y + (b.y - a.y) * progress;
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        if (start.closed) {
            path.close();
        }
        return path;
    }
}
