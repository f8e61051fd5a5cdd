package internal;

/** Stand-in for a library internal that app.tasks.TaskAdapter routes to (the library is not served here) */
public interface FailureCallback {
    void addListener(LoadError error);
}
