package session;

import authapi.SecureToken;
import authapi.StatusListener;

/** Stand-in for a library internal that app.tasks.TaskAdapter routes to (the library is not served here): a sign-in flow that receives the exchanged token */
public class AuthFlow {
    public SecureToken token;

    /** Keeps the exchanged token on the flow. */
    public static void handleToken(AuthFlow flow, SecureToken token, Object user, Boolean isNewUser, StatusListener listener, Object callback) {
        flow.token = token;
    }
}
