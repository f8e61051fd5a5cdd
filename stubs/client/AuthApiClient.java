package client;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Firebase Auth's client of the identity service (not reachable here). It keeps the
 * API it routes to; a call that needs a fresh token, or an out-of-band code, is recorded there.
 */
public class AuthApiClient {
    public final Object api;
    public final List<Object> calls = new ArrayList<>();

    public AuthApiClient(Object api) {
        this.api = api;
    }

    public void runWithToken(String idToken, Object callback) {
        calls.add(callback);
    }

    public void sendOobCode(Object request, Object callbacks) {
        calls.add(request);
    }
}
