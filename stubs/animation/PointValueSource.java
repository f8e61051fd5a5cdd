package animation;

import android.graphics.PointF;

import java.util.List;

import keyframes.KeyframeAnimation;
import values.Keyframe;

/** Stand-in for a library internal that app.tasks.TaskAdapter routes to (the library is not served here) */
public interface PointValueSource {
    KeyframeAnimation<PointF, PointF> createAnimatable();

    List<Keyframe<PointF>> getKeyframes();

    boolean isStatic();
}
