package authapi;

/** Stand-in for a library internal that app.tasks.TaskAdapter routes to (the library is not served here): a account request to the sign-in service */
public class AccountRequest {
    public RequestCallback<AccountRequest> callback;
    public Object payload;
    public Object stub;
}
