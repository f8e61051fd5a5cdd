package authapi;

/** Stand-in for a library internal that app.tasks.TaskAdapter routes to (the library is not served here): a profile request to the sign-in service */
public class ProfileRequest {
    public RequestCallback<ProfileRequest> callback;
    public Object payload;
    public Object stub;
}
