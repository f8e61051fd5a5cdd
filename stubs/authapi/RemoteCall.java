package authapi;

/** Stand-in for a library internal that app.tasks.TaskAdapter routes to (the library is not served here) */
public interface RemoteCall {
    void dispatchCall(Object client, Object source);

    void unsupported(RemoteFeature feature);
}
