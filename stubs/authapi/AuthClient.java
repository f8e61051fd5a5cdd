package authapi;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the sign-in client and its service (sign-in is not rebuilt here) */
public class AuthClient {
    /** The sign-in service: it records each request, as it is not reachable here. */
    public static class Service {
        public final List<Object> requests = new ArrayList<>();

        public void requestToken(Object payload, Object stub) { requests.add(payload); }
        public void submitCredential(CredentialPayload payload, Object stub) { requests.add(payload); }
        public void requestProfile(Object payload, Object stub) { requests.add(payload); }
        public void requestAccount(Object payload, Object stub) { requests.add(payload); }
        public void requestSession(Object payload, Object stub) { requests.add(payload); }
    }

    public final Service service = new Service();

    public Service service() {
        return service;
    }
}
