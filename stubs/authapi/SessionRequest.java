package authapi;

/** Stand-in for a library internal that app.tasks.TaskAdapter routes to (the library is not served here): a session request to the sign-in service */
public class SessionRequest {
    public RequestCallback<SessionRequest> callback;
    public Object payload;
    public Object stub;
}
