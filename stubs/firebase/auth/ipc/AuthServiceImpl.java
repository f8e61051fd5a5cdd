package firebase.auth.ipc;

import android.os.IBinder;
import android.os.IInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.logging.LogcatLogger;
import app.logging.TagLogger;
import client.AuthApiClient;

/**
 * Stand-in for Firebase Auth's service behind the binder stub (Firebase and its identity service
 * are not served here). The stub's own checks and routing run; the API at the end of each route
 * records what it was asked and answers nothing, as an unreachable service.
 */
public class AuthServiceImpl extends FirebaseAuthServiceStub {
    public static final TagLogger logger = new TagLogger(new LogcatLogger(2, null), "FirebaseAuth");

    public final AuthApiClient apiClient = new AuthApiClient(new AuthApi());
    public final PendingRequestTracker pendingRequests = new PendingRequestTracker();

    /** A handle lets a phone verification time out on its own; tests answer at once. */
    public static boolean shouldAttachHandle(long timeoutMillis, boolean testMode) {
        return timeoutMillis > 0 && !testMode;
    }

    public AuthApi api() {
        return (AuthApi) apiClient.api;
    }

    public void getAccessToken(GetTokenRequest request, AuthCallbacks callbacks) { api().record("getAccessToken", request); }
    public void signInWithCredential(CredentialSignInRequest request, AuthCallbacks callbacks) { api().record("signInWithCredential", request); }
    public void signInWithEmailAndPassword(EmailSignInRequest request, AuthCallbacks callbacks) { api().record("signInWithEmailAndPassword", request); }
    public void linkEmailAuthCredential(LinkEmailCredentialRequest request, AuthCallbacks callbacks) { api().record("linkEmailAuthCredential", request); }
    public void linkFederatedCredential(LinkFederatedCredentialRequest request, AuthCallbacks callbacks) { api().record("linkFederatedCredential", request); }
    public void signInWithPhoneNumber(PhoneSignInRequest request, AuthCallbacks callbacks) { api().record("signInWithPhoneNumber", request); }
    public void linkPhoneAuthCredential(LinkPhoneCredentialRequest request, AuthCallbacks callbacks) { api().record("linkPhoneAuthCredential", request); }
    public void signInWithEmailLink(EmailLinkSignInRequest request, AuthCallbacks callbacks) { api().record("signInWithEmailLink", request); }
}

/** The service interface that the binder stub serves. */
interface AuthService extends IInterface {
}

/** The caller's callbacks, in this process or behind a binder. */
interface AuthCallbacks extends IInterface {
}

/** The caller's callbacks in another process, reached through their binder. */
class AuthCallbacksProxy implements AuthCallbacks {
    final IBinder binder;

    AuthCallbacksProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}

/** The caller's callbacks with the logger that reports on them. */
class CallbacksWrapper {
    final AuthCallbacks callbacks;
    final TagLogger logger;

    CallbacksWrapper(AuthCallbacks callbacks, TagLogger logger) {
        this.callbacks = callbacks;
        this.logger = logger;
    }
}

/** The identity service's API: records each call by name with its request. */
class AuthApi {
    final List<String> calls = new ArrayList<>();
    final List<Object> requests = new ArrayList<>();

    void record(String call, Object request) {
        calls.add(call);
        requests.add(request);
    }

    void verifyCustomToken(Object payload, Object callback) { record("verifyCustomToken", payload); }
    void signUpNewUser(Object request, Object callback) { record("signUpNewUser", request); }
    void createAuthUri(Object request, Object callback) { record("createAuthUri", request); }
    void resetPassword(Object request, Object callback) { record("resetPassword", request); }
    void setAccountInfo(Object request, Object callback) { record("setAccountInfo", request); }
    void sendVerificationCode(Object request, Object callback) { record("sendVerificationCode", request); }
    void setClientVersion(String version, Object callback) { record("setClientVersion", version); }
    void getOobConfirmationCode(Object request, Object callback) { record("getOobConfirmationCode", request); }
    void startMfaEnrollment(Object request, Object callback) { record("startMfaEnrollment", request); }
    void startMfaSignIn(Object request, Object callback) { record("startMfaSignIn", request); }
    void finalizeMfaSignIn(Object tenant, Object request, Object callback) { record("finalizeMfaSignIn", request); }
}

/** Phone verifications under way, each with the callbacks waiting on it. */
class PendingRequestTracker {
    final Map<String, List<CallbacksWrapper>> pending = new HashMap<>();

    boolean isPending(String phoneNumber) {
        return pending.containsKey(phoneNumber);
    }

    Object obtainHandle() {
        return this;
    }

    void register(String phoneNumber, CallbacksWrapper callbacks, long timeoutMillis, boolean testMode) {
        List<CallbacksWrapper> waiting = new ArrayList<>();
        waiting.add(callbacks);
        pending.put(phoneNumber, waiting);
    }

    void remove(String phoneNumber) {
        pending.remove(phoneNumber);
    }

    void attachCallback(CallbacksWrapper callbacks, String phoneNumber) {
        pending.get(phoneNumber).add(callbacks);
    }
}

/** A request to the identity service, as the routes build it. */
class IdentityRequest {
    final Object[] values;

    IdentityRequest(Object... values) {
        this.values = values;
    }
}

/** An out-of-band code request (email verification, password reset, sign-in link). */
class OobCodeRequest {
    final Object[] values;
    String email, idToken, tenantId;
    Object settings;

    OobCodeRequest(Object... values) {
        this.values = values;
    }
}

/** A second-factor enrollment finalization. */
class EnrollmentFinalization {
    final String idToken, sessionInfo, verificationCode, displayName;

    EnrollmentFinalization(String idToken, String sessionInfo, String verificationCode, String displayName) {
        this.idToken = idToken;
        this.sessionInfo = sessionInfo;
        this.verificationCode = verificationCode;
        this.displayName = displayName;
    }
}

/** The result callbacks that the routes hand to the API: each keeps what it will answer to. */
class ResultHolder {
    final Object[] targets;

    ResultHolder(Object... targets) {
        this.targets = targets;
    }
}

class ClientResultCallback extends ResultHolder { ClientResultCallback(AuthApiClient client, CallbacksWrapper callbacks, int kind) { super(client, callbacks, kind); } }
class ClientTaskCallback extends ResultHolder { ClientTaskCallback(AuthApiClient client, CallbacksWrapper callbacks, int kind) { super(client, callbacks, kind); } }
class TokenTaskCallback extends ResultHolder { TokenTaskCallback(AuthApiClient client, String value, CallbacksWrapper callbacks, int kind) { super(client, value, callbacks, kind); } }
class ForwardingCallback extends ResultHolder { ForwardingCallback(Object callbacks, int kind) { super(callbacks, kind); } }
class PassThroughCallback extends ResultHolder { PassThroughCallback(Object callbacks, int kind) { super(callbacks, kind); } }
class RelayCallback extends ResultHolder { RelayCallback(Object callbacks, int kind) { super(callbacks, kind); } }
class VersionResultCallback extends ResultHolder { VersionResultCallback(CallbacksWrapper callbacks) { super(callbacks); } }
class PendingRequestCallback extends ResultHolder { PendingRequestCallback(PendingRequestTracker tracker, CallbacksWrapper callbacks, String phoneNumber) { super(tracker, callbacks, phoneNumber); } }
