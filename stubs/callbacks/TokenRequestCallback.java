package callbacks;

import client.AuthApiClient;

/** Stand-in for Firebase Auth's callback that sends a payload once a fresh token is there. */
public class TokenRequestCallback {
    public final AuthApiClient client;
    public final Object payload;
    public final Object callbacks;

    public TokenRequestCallback(AuthApiClient client, Object payload, Object callbacks) {
        this.client = client;
        this.payload = payload;
        this.callbacks = callbacks;
    }
}
