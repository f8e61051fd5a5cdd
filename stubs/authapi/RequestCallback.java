package authapi;

import async.TaskSource;

/** Stand-in for a library internal that app.tasks.TaskAdapter routes to (the library is not served here): the callback that completes a request's task */
public class RequestCallback<T> {
    public final T request;
    public final TaskSource source;

    public RequestCallback(T request, TaskSource source) {
        this.request = request;
        this.source = source;
    }
}
