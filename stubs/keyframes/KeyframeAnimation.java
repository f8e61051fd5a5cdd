package keyframes;

import java.util.List;

/** Stand-in for a library internal that app.tasks.TaskAdapter routes to (the library is not served here): an animation over keyframes */
public class KeyframeAnimation<K, A> {
    public final List<?> keyframes;

    public KeyframeAnimation(List<?> keyframes) {
        this.keyframes = keyframes;
    }
}
