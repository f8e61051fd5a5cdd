package authapi;

/** Stand-in for a library internal that app.tasks.TaskAdapter routes to (the library is not served here): a token request to the sign-in service */
public class TokenRequest {
    public RequestCallback<TokenRequest> callback;
    public Object payload;
    public Object stub;
}
