package keyframes;

import android.graphics.PointF;

import java.util.List;

/** Stand-in for a library internal that app.tasks.TaskAdapter routes to (the library is not served here): a keyframe animation along a path of points */
public class PathKeyframeAnimation extends KeyframeAnimation<PointF, PointF> {
    public PathKeyframeAnimation(List<?> keyframes) {
        super(keyframes);
    }
}
