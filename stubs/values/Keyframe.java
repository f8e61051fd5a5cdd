package values;

/** Stand-in for a library internal that app.tasks.TaskAdapter routes to (the library is not served here): an animation keyframe */
public class Keyframe<T> {
    public final T startValue;
    public final T endValue;

    public Keyframe(T startValue, T endValue) {
        this.startValue = startValue;
        this.endValue = endValue;
    }

    /** A keyframe that holds one value. */
    public boolean isStatic() {
        return startValue == null ? endValue == null : startValue.equals(endValue);
    }
}
