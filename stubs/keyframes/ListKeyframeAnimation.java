package keyframes;

import java.util.List;

/** Stand-in for a library internal that app.tasks.TaskAdapter routes to (the library is not served here): a keyframe animation over a list of values */
public class ListKeyframeAnimation extends KeyframeAnimation<Object, Object> {
    public final int kind;

    public ListKeyframeAnimation(List<?> keyframes, int kind) {
        super(keyframes);
        this.kind = kind;
    }
}
