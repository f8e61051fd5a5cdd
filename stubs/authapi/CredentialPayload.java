package authapi;

/** Stand-in for a library internal that app.tasks.TaskAdapter routes to (the library is not served here): a serialized credential with its request */
public class CredentialPayload {
    public final Object credential;
    public final Object payload;

    public CredentialPayload(Object credential, Object payload) {
        this.credential = credential;
        this.payload = payload;
    }
}
