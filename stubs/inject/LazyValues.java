package inject;

/** Stand-in for a library internal that app.tasks.TaskAdapter routes to (the library is not served here): the marker of a value not yet made */
public class LazyValues {
    public static final Object UNSET = new Object();
}
