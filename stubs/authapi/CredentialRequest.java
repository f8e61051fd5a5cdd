package authapi;

/** Stand-in for a library internal that app.tasks.TaskAdapter routes to (the library is not served here): a credential request to the sign-in service */
public class CredentialRequest {
    public interface Credential {
        Object serialize();
    }

    public RequestCallback<CredentialRequest> callback;
    public Credential credential;
    public Object payload;
    public Object stub;
}
