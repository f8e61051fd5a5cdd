/*
 * Receives incoming Binder transactions for the auth service interface, decodes each request
 * parcel and starts the matching backend call. Every handled transaction code follows the same
 * path. It reads a typed request object, reads the caller's callback binder, and resolves that
 * binder to either a local object or a proxy. It then either hands both to a method on the
 * service, or validates required fields, wraps the callback with the service logger and calls the
 * API client directly with a result callback. No case writes a result into the reply; the
 * transaction answers only with a no-exception header, and outcomes go to the wrapped callbacks.
 * The phone-verification, enrollment-start and MFA sign-in-start codes share one pending-request
 * tracker keyed by phone number.
 */
package firebase.auth.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import java.util.Objects;

import app.view.state.AccountInfoUpdate;
import app.view.state.MfaSignInStart;
import authmodel.CodeSettings;
import authmodel.PhoneCredential;
import authmodel.PhoneFactorInfo;
import authmodel.ProfileChanges;
import callbacks.TokenRequestCallback;
import client.AuthApiClient;
import com.google.android.gms.common.internal.Preconditions;
import enrollment.PhoneEnrollmentStart;
import mfa.MfaSignInFinalization;
import tokens.CustomTokenPayload;

/**
 * Abstract dispatcher for the auth service binder interface. Every handled case casts this to
 * AuthServiceImpl to reach its fields and methods. The concrete runtime class must therefore be
 * AuthServiceImpl or a subtype, or any handled transaction fails with a ClassCastException.
 */
public abstract class FirebaseAuthServiceStub extends BaseBinderStub implements AuthService {

    /**
     * Hands the service interface descriptor to the base stub. It is a different name from the
     * callback descriptor queried in each case, which identifies the caller's callback interface
     * rather than this service.
     */
    public FirebaseAuthServiceStub() {
        super("com.google.firebase.auth.api.internal.IFirebaseAuthService");
    }

    /**
     * Handles one transaction: code selects the operation, data holds the request parcel followed
     * by the callback binder in that order, and reply gets only the no-exception header. Returns
     * false for codes with no case. The flags argument is not read.
     */
    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Holds the caller's resolved callback for whichever single case runs. It stays null when
        // the parcel carries a null binder. The cases that call requireNonNull on it then throw a
        // NullPointerException before any backend call starts.
        AuthCallbacks previousIInterface = null;
        // Each case is self-contained and ends in break, so only one request is decoded per
        // transaction; falling through would read a second request from a parcel that holds only
        // one.
        switch (code) {
            // Gets an access token. Validation and the backend call belong to getAccessToken on
            // the service, so this case only decodes. The binder-to-callback resolution below is
            // repeated unchanged in every case.
            case 101: {
                // The request is read before the binder because Parcel reads are positional. The
                // client must write the request first; reordering either side would misread both
                // values.
                GetTokenRequest request = ParcelUtils.readTypedObject(data, GetTokenRequest.CREATOR);
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    // queryLocalInterface returns the callback object itself when the caller lives
                    // in this process, so no proxy or parcel round trip is needed. For a remote
                    // caller it returns null, which fails the instanceof test and falls to the
                    // proxy branch.
                    IInterface localInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (localInterface instanceof AuthCallbacks) {
                        previousIInterface = (AuthCallbacks) localInterface;
                    } else {
                        // Wraps the remote binder so that calls on the callback are marshalled
                        // back across the process boundary to the caller.
                        previousIInterface = new AuthCallbacksProxy(binder);
                    }
                }
                ((AuthServiceImpl) this).getAccessToken(request, previousIInterface);
                break;
            }
            // Signs in with a custom token. It requires a non-empty token and a non-null callback,
            // then sends a CustomTokenPayload of token and tenant id to verifyCustomToken.
            case 102: {
                CustomTokenSignInRequest request = ParcelUtils.readTypedObject(data, CustomTokenSignInRequest.CREATOR);
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (localInterface instanceof AuthCallbacks) {
                        previousIInterface = (AuthCallbacks) localInterface;
                    } else {
                        previousIInterface = new AuthCallbacksProxy(binder);
                    }
                }
                AuthServiceImpl service = (AuthServiceImpl) this;
                // The checks run before any object is built, so a bad request fails synchronously
                // inside the transaction with an exception rather than later in a backend
                // callback. checkNotEmpty rejects both null and empty strings.
                Objects.requireNonNull(request, "null reference");
                Preconditions.checkNotEmpty(request.token);
                Objects.requireNonNull(previousIInterface, "null reference");
                // tenantId is not validated in this case and is passed on exactly as read from the
                // parcel.
                CustomTokenPayload payload = new CustomTokenPayload(request.token, request.tenantId);
                AuthApiClient client = service.apiClient;
                // CallbacksWrapper pairs the caller's callback with the service's static logger. A
                // new wrapper is built for each transaction.
                CallbacksWrapper callbacks = new CallbacksWrapper(previousIInterface, AuthServiceImpl.logger);
                // client comes from the service field. A service whose apiClient is unset fails
                // here with a NullPointerException before the backend call.
                Objects.requireNonNull(client);
                ((AuthApi) client.api).verifyCustomToken(payload, new ClientResultCallback(client, callbacks, 2));
                // ClientResultCallback gets the client and mode 2. The same class with modes 3, 4
                // and 5 serves the reload, delete and anonymous sign-in transactions.
                break;
            }
            // Credential sign-in is handed whole to signInWithCredential. This case adds no checks
            // of its own on the request or callback.
            case 103: {
                CredentialSignInRequest request = ParcelUtils.readTypedObject(data, CredentialSignInRequest.CREATOR);
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (localInterface instanceof AuthCallbacks) {
                        previousIInterface = (AuthCallbacks) localInterface;
                    } else {
                        previousIInterface = new AuthCallbacksProxy(binder);
                    }
                }
                ((AuthServiceImpl) this).signInWithCredential(request, previousIInterface);
                break;
            }
            // Updates the user's profile. It needs a non-empty id token and non-null profile
            // changes, then runs a TokenRequestCallback that carries the changes under that token.
            case 104: {
                UpdateProfileRequest request = ParcelUtils.readTypedObject(data, UpdateProfileRequest.CREATOR);
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (localInterface instanceof AuthCallbacks) {
                        previousIInterface = (AuthCallbacks) localInterface;
                    } else {
                        previousIInterface = new AuthCallbacksProxy(binder);
                    }
                }
                AuthServiceImpl service = (AuthServiceImpl) this;
                Objects.requireNonNull(request, "null reference");
                Preconditions.checkNotEmpty(request.idToken);
                // A null profileChanges object fails here, before the callback is checked or any
                // client call is made.
                Objects.requireNonNull(request.profileChanges, "null reference");
                Objects.requireNonNull(previousIInterface, "null reference");
                AuthApiClient client = service.apiClient;
                String idToken = request.idToken;
                ProfileChanges profileChanges = request.profileChanges;
                CallbacksWrapper callbacks = new CallbacksWrapper(previousIInterface, AuthServiceImpl.logger);
                Objects.requireNonNull(client);
                // The token and changes are checked again on the locals that are actually handed
                // to runWithToken and TokenRequestCallback.
                Preconditions.checkNotEmpty(idToken);
                Objects.requireNonNull(profileChanges, "null reference");
                // runWithToken receives only the id token and a callback object. The profile
                // changes travel inside TokenRequestCallback, so runWithToken itself never sees
                // them as an argument.
                client.runWithToken(idToken, new TokenRequestCallback(client, profileChanges, callbacks));
                break;
            }
            // Changes the email address. This has the same shape as the password change under
            // transaction code 106, but uses TokenTaskCallback mode 2 with the new email as its
            // payload.
            case 105: {
                ChangeEmailRequest request = ParcelUtils.readTypedObject(data, ChangeEmailRequest.CREATOR);
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (localInterface instanceof AuthCallbacks) {
                        previousIInterface = (AuthCallbacks) localInterface;
                    } else {
                        previousIInterface = new AuthCallbacksProxy(binder);
                    }
                }
                AuthServiceImpl service = (AuthServiceImpl) this;
                Objects.requireNonNull(request, "null reference");
                Preconditions.checkNotEmpty(request.idToken);
                Preconditions.checkNotEmpty(request.newEmail);
                Objects.requireNonNull(previousIInterface, "null reference");
                AuthApiClient client = service.apiClient;
                String idToken = request.idToken;
                String newEmail = request.newEmail;
                CallbacksWrapper callbacks = new CallbacksWrapper(previousIInterface, AuthServiceImpl.logger);
                Objects.requireNonNull(client);
                Preconditions.checkNotEmpty(idToken);
                Preconditions.checkNotEmpty(newEmail);
                // One TokenTaskCallback class serves four transactions. Mode 0 is provider unlink,
                // mode 1 is email verification before update, mode 2 is email change and mode 3 is
                // password change. Its string argument is the provider, email or password
                // accordingly.
                client.runWithToken(idToken, new TokenTaskCallback(client, newEmail, callbacks, 2));
                break;
            }
            // Changes the password under the caller's id token. Both the token and the new
            // password must be non-empty, so an empty password is rejected here with
            // IllegalArgumentException.
            case 106: {
                ChangePasswordRequest request = ParcelUtils.readTypedObject(data, ChangePasswordRequest.CREATOR);
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (localInterface instanceof AuthCallbacks) {
                        previousIInterface = (AuthCallbacks) localInterface;
                    } else {
                        previousIInterface = new AuthCallbacksProxy(binder);
                    }
                }
                AuthServiceImpl service = (AuthServiceImpl) this;
                Objects.requireNonNull(request, "null reference");
                Preconditions.checkNotEmpty(request.idToken);
                Preconditions.checkNotEmpty(request.newPassword);
                Objects.requireNonNull(previousIInterface, "null reference");
                AuthApiClient client = service.apiClient;
                String idToken = request.idToken;
                String newPassword = request.newPassword;
                CallbacksWrapper callbacks = new CallbacksWrapper(previousIInterface, AuthServiceImpl.logger);
                Objects.requireNonNull(client);
                Preconditions.checkNotEmpty(idToken);
                Preconditions.checkNotEmpty(newPassword);
                client.runWithToken(idToken, new TokenTaskCallback(client, newPassword, callbacks, 3));
                break;
            }
            // Creates an email and password account through signUpNewUser. The IdentityRequest
            // gets email, password, tenant id and the constant 2. The result goes to
            // ClientTaskCallback mode 0.
            case 107: {
                CreateUserRequest request = ParcelUtils.readTypedObject(data, CreateUserRequest.CREATOR);
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (localInterface instanceof AuthCallbacks) {
                        previousIInterface = (AuthCallbacks) localInterface;
                    } else {
                        previousIInterface = new AuthCallbacksProxy(binder);
                    }
                }
                AuthServiceImpl service = (AuthServiceImpl) this;
                Objects.requireNonNull(request, "null reference");
                Preconditions.checkNotEmpty(request.email);
                Preconditions.checkNotEmpty(request.password);
                Objects.requireNonNull(previousIInterface, "null reference");
                AuthApiClient client = service.apiClient;
                String email = request.email;
                String password = request.password;
                // tenantId is the only request field read here without a check.
                String tenantId = request.tenantId;
                CallbacksWrapper callbacks = new CallbacksWrapper(previousIInterface, AuthServiceImpl.logger);
                Objects.requireNonNull(client);
                Preconditions.checkNotEmpty(email);
                Preconditions.checkNotEmpty(password);
                ((AuthApi) client.api).signUpNewUser(new IdentityRequest(email, password, tenantId, 2), new ClientTaskCallback(client, callbacks, 0));
                break;
            }
            // Email and password sign-in goes straight to signInWithEmailAndPassword with the raw
            // request and callback.
            case 108: {
                EmailSignInRequest request = ParcelUtils.readTypedObject(data, EmailSignInRequest.CREATOR);
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (localInterface instanceof AuthCallbacks) {
                        previousIInterface = (AuthCallbacks) localInterface;
                    } else {
                        previousIInterface = new AuthCallbacksProxy(binder);
                    }
                }
                ((AuthServiceImpl) this).signInWithEmailAndPassword(request, previousIInterface);
                break;
            }
            // Looks up sign-in providers for an email via createAuthUri. Only the email is
            // required; continueUri is passed unchecked. The reply goes through ForwardingCallback
            // mode 0, which is not given the client, unlike the ClientTaskCallback and
            // ClientResultCallback used by the sign-in and account cases.
            case 109: {
                ProvidersForEmailRequest request = ParcelUtils.readTypedObject(data, ProvidersForEmailRequest.CREATOR);
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (localInterface instanceof AuthCallbacks) {
                        previousIInterface = (AuthCallbacks) localInterface;
                    } else {
                        previousIInterface = new AuthCallbacksProxy(binder);
                    }
                }
                AuthServiceImpl service = (AuthServiceImpl) this;
                Objects.requireNonNull(request, "null reference");
                Preconditions.checkNotEmpty(request.email);
                AuthApiClient client = service.apiClient;
                String email = request.email;
                String continueUri = request.continueUri;
                CallbacksWrapper callbacks = new CallbacksWrapper(previousIInterface, AuthServiceImpl.logger);
                Objects.requireNonNull(client);
                Preconditions.checkNotEmpty(email);
                ((AuthApi) client.api).createAuthUri(new IdentityRequest(email, continueUri), new ForwardingCallback(callbacks, 0));
                break;
            }
            // Linking an email credential is handed to linkEmailAuthCredential with the decoded
            // request and callback.
            case 111: {
                LinkEmailCredentialRequest request = ParcelUtils.readTypedObject(data, LinkEmailCredentialRequest.CREATOR);
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (localInterface instanceof AuthCallbacks) {
                        previousIInterface = (AuthCallbacks) localInterface;
                    } else {
                        previousIInterface = new AuthCallbacksProxy(binder);
                    }
                }
                ((AuthServiceImpl) this).linkEmailAuthCredential(request, previousIInterface);
                break;
            }
            // Linking a federated credential is handed to linkFederatedCredential with the decoded
            // request and callback.
            case 112: {
                LinkFederatedCredentialRequest request = ParcelUtils.readTypedObject(data, LinkFederatedCredentialRequest.CREATOR);
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (localInterface instanceof AuthCallbacks) {
                        previousIInterface = (AuthCallbacks) localInterface;
                    } else {
                        previousIInterface = new AuthCallbacksProxy(binder);
                    }
                }
                ((AuthServiceImpl) this).linkFederatedCredential(request, previousIInterface);
                break;
            }
            // Unlinks the email provider. Only the id token is sent, through runWithToken with
            // ClientTaskCallback mode 2. Unlike transaction code 114, the request carries no
            // provider name.
            case 113: {
                UnlinkEmailRequest request = ParcelUtils.readTypedObject(data, UnlinkEmailRequest.CREATOR);
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (localInterface instanceof AuthCallbacks) {
                        previousIInterface = (AuthCallbacks) localInterface;
                    } else {
                        previousIInterface = new AuthCallbacksProxy(binder);
                    }
                }
                AuthServiceImpl service = (AuthServiceImpl) this;
                Objects.requireNonNull(request, "null reference");
                Preconditions.checkNotEmpty(request.idToken);
                Objects.requireNonNull(previousIInterface, "null reference");
                AuthApiClient client = service.apiClient;
                String idToken = request.idToken;
                CallbacksWrapper callbacks = new CallbacksWrapper(previousIInterface, AuthServiceImpl.logger);
                Objects.requireNonNull(client);
                Preconditions.checkNotEmpty(idToken);
                client.runWithToken(idToken, new ClientTaskCallback(client, callbacks, 2));
                break;
            }
            // Unlinks a named provider. The provider id and the id token must both be non-empty,
            // and the provider travels inside TokenTaskCallback mode 0.
            case 114: {
                UnlinkProviderRequest request = ParcelUtils.readTypedObject(data, UnlinkProviderRequest.CREATOR);
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (localInterface instanceof AuthCallbacks) {
                        previousIInterface = (AuthCallbacks) localInterface;
                    } else {
                        previousIInterface = new AuthCallbacksProxy(binder);
                    }
                }
                AuthServiceImpl service = (AuthServiceImpl) this;
                Objects.requireNonNull(request, "null reference");
                Preconditions.checkNotEmpty(request.provider);
                Preconditions.checkNotEmpty(request.idToken);
                Objects.requireNonNull(previousIInterface, "null reference");
                AuthApiClient client = service.apiClient;
                String provider = request.provider;
                String idToken = request.idToken;
                CallbacksWrapper callbacks = new CallbacksWrapper(previousIInterface, AuthServiceImpl.logger);
                Objects.requireNonNull(client);
                Preconditions.checkNotEmpty(provider);
                Preconditions.checkNotEmpty(idToken);
                client.runWithToken(idToken, new TokenTaskCallback(client, provider, callbacks, 0));
                break;
            }
            // Reloads the user by calling runWithToken with only the id token and
            // ClientResultCallback mode 3. The token must be non-empty.
            case 115: {
                ReloadRequest request = ParcelUtils.readTypedObject(data, ReloadRequest.CREATOR);
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (localInterface instanceof AuthCallbacks) {
                        previousIInterface = (AuthCallbacks) localInterface;
                    } else {
                        previousIInterface = new AuthCallbacksProxy(binder);
                    }
                }
                AuthServiceImpl service = (AuthServiceImpl) this;
                Objects.requireNonNull(request, "null reference");
                Preconditions.checkNotEmpty(request.idToken);
                Objects.requireNonNull(previousIInterface, "null reference");
                AuthApiClient client = service.apiClient;
                String idToken = request.idToken;
                CallbacksWrapper callbacks = new CallbacksWrapper(previousIInterface, AuthServiceImpl.logger);
                Objects.requireNonNull(client);
                Preconditions.checkNotEmpty(idToken);
                client.runWithToken(idToken, new ClientResultCallback(client, callbacks, 3));
                break;
            }
            // Anonymous sign-in uses the same signUpNewUser endpoint as account creation. Here the
            // IdentityRequest is built from the tenant id alone, and the result goes to
            // ClientResultCallback mode 5 instead of ClientTaskCallback.
            case 116: {
                AnonymousSignInRequest request = ParcelUtils.readTypedObject(data, AnonymousSignInRequest.CREATOR);
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (localInterface instanceof AuthCallbacks) {
                        previousIInterface = (AuthCallbacks) localInterface;
                    } else {
                        previousIInterface = new AuthCallbacksProxy(binder);
                    }
                }
                AuthServiceImpl service = (AuthServiceImpl) this;
                Objects.requireNonNull(request, "null reference");
                // No request field is required in this case; a null tenantId is passed straight
                // into the IdentityRequest.
                Objects.requireNonNull(previousIInterface, "null reference");
                AuthApiClient client = service.apiClient;
                String tenantId = request.tenantId;
                CallbacksWrapper callbacks = new CallbacksWrapper(previousIInterface, AuthServiceImpl.logger);
                Objects.requireNonNull(client);
                ((AuthApi) client.api).signUpNewUser(new IdentityRequest(tenantId), new ClientResultCallback(client, callbacks, 5));
                break;
            }
            // Deletes the user under the caller's id token with ClientResultCallback mode 4. The
            // token must be non-empty.
            case 117: {
                DeleteUserRequest request = ParcelUtils.readTypedObject(data, DeleteUserRequest.CREATOR);
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (localInterface instanceof AuthCallbacks) {
                        previousIInterface = (AuthCallbacks) localInterface;
                    } else {
                        previousIInterface = new AuthCallbacksProxy(binder);
                    }
                }
                AuthServiceImpl service = (AuthServiceImpl) this;
                Objects.requireNonNull(request, "null reference");
                Preconditions.checkNotEmpty(request.idToken);
                Objects.requireNonNull(previousIInterface, "null reference");
                AuthApiClient client = service.apiClient;
                String idToken = request.idToken;
                CallbacksWrapper callbacks = new CallbacksWrapper(previousIInterface, AuthServiceImpl.logger);
                Objects.requireNonNull(client);
                Preconditions.checkNotEmpty(idToken);
                client.runWithToken(idToken, new ClientResultCallback(client, callbacks, 4));
                break;
            }
            // Checks an action code by calling resetPassword with a null new password. It reuses
            // the endpoint that transaction code 121 calls with a password filled in, and sends
            // the reply to RelayCallback mode 0.
            case 119: {
                CheckActionCodeRequest request = ParcelUtils.readTypedObject(data, CheckActionCodeRequest.CREATOR);
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (localInterface instanceof AuthCallbacks) {
                        previousIInterface = (AuthCallbacks) localInterface;
                    } else {
                        previousIInterface = new AuthCallbacksProxy(binder);
                    }
                }
                AuthServiceImpl service = (AuthServiceImpl) this;
                Objects.requireNonNull(request, "null reference");
                Preconditions.checkNotEmpty(request.code);
                Objects.requireNonNull(previousIInterface, "null reference");
                AuthApiClient client = service.apiClient;
                String code2 = request.code;
                String tenantId = request.tenantId;
                CallbacksWrapper callbacks = new CallbacksWrapper(previousIInterface, AuthServiceImpl.logger);
                Objects.requireNonNull(client);
                Preconditions.checkNotEmpty(code2);
                ((AuthApi) client.api).resetPassword(new IdentityRequest(code2, (String) null, tenantId, 1), new RelayCallback(callbacks, 0));
                break;
            }
            // Applies an action code through setAccountInfo. An AccountInfoUpdate carries the oob
            // code and tenant id, and RelayCallback mode 2 forwards the reply.
            case 120: {
                ApplyActionCodeRequest request = ParcelUtils.readTypedObject(data, ApplyActionCodeRequest.CREATOR);
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (localInterface instanceof AuthCallbacks) {
                        previousIInterface = (AuthCallbacks) localInterface;
                    } else {
                        previousIInterface = new AuthCallbacksProxy(binder);
                    }
                }
                AuthServiceImpl service = (AuthServiceImpl) this;
                Objects.requireNonNull(request, "null reference");
                Preconditions.checkNotEmpty(request.code);
                Objects.requireNonNull(previousIInterface, "null reference");
                AuthApiClient client = service.apiClient;
                String code2 = request.code;
                String tenantId = request.tenantId;
                CallbacksWrapper callbacks = new CallbacksWrapper(previousIInterface, AuthServiceImpl.logger);
                Objects.requireNonNull(client);
                Preconditions.checkNotEmpty(code2);
                // Only oobCode and tenantId are set on this AccountInfoUpdate; the code is
                // confirmed non-empty just before it is stored.
                AccountInfoUpdate update = new AccountInfoUpdate();
                Preconditions.checkNotEmpty(code2);
                update.oobCode = code2;
                update.tenantId = tenantId;
                ((AuthApi) client.api).setAccountInfo(update, new RelayCallback(callbacks, 2));
                break;
            }
            // Confirms a password reset. Both the action code and the new password must be
            // non-empty. It uses the same IdentityRequest shape and constant 1 as transaction code
            // 119, but with the password included, and PassThroughCallback mode 1 takes the reply.
            case 121: {
                ConfirmPasswordResetRequest request = ParcelUtils.readTypedObject(data, ConfirmPasswordResetRequest.CREATOR);
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (localInterface instanceof AuthCallbacks) {
                        previousIInterface = (AuthCallbacks) localInterface;
                    } else {
                        previousIInterface = new AuthCallbacksProxy(binder);
                    }
                }
                AuthServiceImpl service = (AuthServiceImpl) this;
                Objects.requireNonNull(request, "null reference");
                Preconditions.checkNotEmpty(request.code);
                Preconditions.checkNotEmpty(request.newPassword);
                Objects.requireNonNull(previousIInterface, "null reference");
                AuthApiClient client = service.apiClient;
                String code2 = request.code;
                String newPassword = request.newPassword;
                String tenantId = request.tenantId;
                CallbacksWrapper callbacks = new CallbacksWrapper(previousIInterface, AuthServiceImpl.logger);
                Objects.requireNonNull(client);
                Preconditions.checkNotEmpty(code2);
                Preconditions.checkNotEmpty(newPassword);
                ((AuthApi) client.api).resetPassword(new IdentityRequest(code2, newPassword, tenantId, 1), new PassThroughCallback(callbacks, 1));
                break;
            }
            // Starts phone verification. The tracker in service.pendingRequests is keyed by phone
            // number and is shared with enrollment start (code 130) and MFA sign-in start (code
            // 133). Any of the three can therefore find an entry the others registered for the
            // same number.
            case 122: {
                SendVerificationCodeRequest request = ParcelUtils.readTypedObject(data, SendVerificationCodeRequest.CREATOR);
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (localInterface instanceof AuthCallbacks) {
                        previousIInterface = (AuthCallbacks) localInterface;
                    } else {
                        previousIInterface = new AuthCallbacksProxy(binder);
                    }
                }
                AuthServiceImpl service = (AuthServiceImpl) this;
                // Here the callback is checked before the request. params must be non-null because
                // the phone number is read from it immediately afterwards.
                Objects.requireNonNull(previousIInterface, "null reference");
                Objects.requireNonNull(request, "null reference");
                VerificationCodeParams params = request.params;
                Objects.requireNonNull(params, "null reference");
                String phoneNumber = params.phoneNumber;
                CallbacksWrapper callbacks = new CallbacksWrapper(previousIInterface, AuthServiceImpl.logger);
                // A pending request for the same number is restarted only when a resend is forced;
                // otherwise the new callbacks join the pending one.
                if (!service.pendingRequests.isPending(phoneNumber)) {
                    // Trace for one number with no entry pending: the timeout and test mode are
                    // read, a handle may be attached, the number is registered with these
                    // callbacks, and only then is the code sent. A later request for that number
                    // takes one of the other two branches.
                    long timeout = params.timeoutMillis;
                    boolean testMode = params.testMode;
                    // shouldAttachHandle decides from timeout and test mode whether the outgoing
                    // params carry a handle. When they do, the handle is a new AuthApiClient
                    // wrapping an object obtained from the tracker. It is set before register and
                    // before the send.
                    if (AuthServiceImpl.shouldAttachHandle(timeout, testMode)) {
                        params.handle = new AuthApiClient(service.pendingRequests.obtainHandle());
                    }
                    // The number is registered before sendVerificationCode is called. This way the
                    // entry already exists when a second request for the same number arrives, even
                    // while this send is still in flight.
                    service.pendingRequests.register(phoneNumber, callbacks, timeout, testMode);
                    AuthApiClient client = service.apiClient;
                    PendingRequestTracker tracker = service.pendingRequests;
                    // PendingRequestCallback is given the tracker and the phone number along with
                    // the callbacks, so the backend reply can be tied to the entry registered for
                    // that number.
                    PendingRequestCallback pendingCallback = new PendingRequestCallback(tracker, callbacks, phoneNumber);
                    Objects.requireNonNull(client);
                    // The phone number is checked non-empty only on the two send paths. The attach
                    // path in the final else accepts whatever number the request holds.
                    Preconditions.checkNotEmpty(params.phoneNumber);
                    ((AuthApi) client.api).sendVerificationCode(params, new RelayCallback(pendingCallback, 1));
                } else if (params.forceResend) {
                    // The old entry is removed first, so register creates a fresh one for the
                    // number. This case does not move the callbacks attached to the removed entry
                    // onto the new one.
                    service.pendingRequests.remove(phoneNumber);
                    long timeout = params.timeoutMillis;
                    boolean testMode = params.testMode;
                    if (AuthServiceImpl.shouldAttachHandle(timeout, testMode)) {
                        params.handle = new AuthApiClient(service.pendingRequests.obtainHandle());
                    }
                    service.pendingRequests.register(phoneNumber, callbacks, timeout, testMode);
                    AuthApiClient client = service.apiClient;
                    PendingRequestTracker tracker = service.pendingRequests;
                    PendingRequestCallback pendingCallback = new PendingRequestCallback(tracker, callbacks, phoneNumber);
                    Objects.requireNonNull(client);
                    Preconditions.checkNotEmpty(params.phoneNumber);
                    ((AuthApi) client.api).sendVerificationCode(params, new RelayCallback(pendingCallback, 1));
                } else {
                    // No backend call is made: the callbacks are added to the entry already
                    // pending for this number.
                    service.pendingRequests.attachCallback(callbacks, phoneNumber);
                }
                break;
            }
            // Phone-credential sign-in is handed to signInWithPhoneNumber with the decoded request
            // and callback.
            case 123: {
                PhoneSignInRequest request = ParcelUtils.readTypedObject(data, PhoneSignInRequest.CREATOR);
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (localInterface instanceof AuthCallbacks) {
                        previousIInterface = (AuthCallbacks) localInterface;
                    } else {
                        previousIInterface = new AuthCallbacksProxy(binder);
                    }
                }
                ((AuthServiceImpl) this).signInWithPhoneNumber(request, previousIInterface);
                break;
            }
            // Linking a phone credential is handed to linkPhoneAuthCredential with the decoded
            // request and callback.
            case 124: {
                LinkPhoneCredentialRequest request = ParcelUtils.readTypedObject(data, LinkPhoneCredentialRequest.CREATOR);
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (localInterface instanceof AuthCallbacks) {
                        previousIInterface = (AuthCallbacks) localInterface;
                    } else {
                        previousIInterface = new AuthCallbacksProxy(binder);
                    }
                }
                ((AuthServiceImpl) this).linkPhoneAuthCredential(request, previousIInterface);
                break;
            }
            // Sends an email-verification message. It builds an OobCodeRequest with request type 4
            // and the id token, adds the code settings only when present, and passes it to
            // client.sendOobCode with the plain callback wrapper.
            case 126: {
                SendEmailVerificationRequest request = ParcelUtils.readTypedObject(data, SendEmailVerificationRequest.CREATOR);
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (localInterface instanceof AuthCallbacks) {
                        previousIInterface = (AuthCallbacks) localInterface;
                    } else {
                        previousIInterface = new AuthCallbacksProxy(binder);
                    }
                }
                AuthServiceImpl service = (AuthServiceImpl) this;
                Objects.requireNonNull(request, "null reference");
                Preconditions.checkNotEmpty(request.idToken);
                Objects.requireNonNull(previousIInterface, "null reference");
                AuthApiClient client = service.apiClient;
                String idToken = request.idToken;
                CodeSettings settings = request.settings;
                CallbacksWrapper callbacks = new CallbacksWrapper(previousIInterface, AuthServiceImpl.logger);
                Objects.requireNonNull(client);
                Preconditions.checkNotEmpty(idToken);
                OobCodeRequest oobRequest = new OobCodeRequest(4);
                Preconditions.checkNotEmpty(idToken);
                oobRequest.idToken = idToken;
                // settings is optional here. When it is null, this case leaves the OobCodeRequest
                // settings field untouched.
                if (settings != null) {
                    oobRequest.settings = settings;
                }
                client.sendOobCode(oobRequest, callbacks);
                break;
            }
            // Reports the client version via setClientVersion. The version string is passed
            // without an emptiness check, and VersionResultCallback wraps the callbacks.
            case 127: {
                ClientVersionRequest request = ParcelUtils.readTypedObject(data, ClientVersionRequest.CREATOR);
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (localInterface instanceof AuthCallbacks) {
                        previousIInterface = (AuthCallbacks) localInterface;
                    } else {
                        previousIInterface = new AuthCallbacksProxy(binder);
                    }
                }
                AuthServiceImpl service = (AuthServiceImpl) this;
                Objects.requireNonNull(request, "null reference");
                Objects.requireNonNull(previousIInterface, "null reference");
                AuthApiClient client = service.apiClient;
                String version = request.version;
                CallbacksWrapper callbacks = new CallbacksWrapper(previousIInterface, AuthServiceImpl.logger);
                Objects.requireNonNull(client);
                ((AuthApi) client.api).setClientVersion(version, new VersionResultCallback(callbacks));
                break;
            }
            // Sends an out-of-band code to an email address. The OobCodeRequest type comes from
            // the caller's settings.requestType rather than a constant as in transaction code 126,
            // and the reply goes to PassThroughCallback mode 0.
            case 128: {
                SendOobCodeRequest request = ParcelUtils.readTypedObject(data, SendOobCodeRequest.CREATOR);
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (localInterface instanceof AuthCallbacks) {
                        previousIInterface = (AuthCallbacks) localInterface;
                    } else {
                        previousIInterface = new AuthCallbacksProxy(binder);
                    }
                }
                AuthServiceImpl service = (AuthServiceImpl) this;
                Objects.requireNonNull(request, "null reference");
                Preconditions.checkNotEmpty(request.email);
                Objects.requireNonNull(previousIInterface, "null reference");
                AuthApiClient client = service.apiClient;
                String email = request.email;
                CodeSettings settings = request.settings;
                String tenantId = request.tenantId;
                CallbacksWrapper callbacks = new CallbacksWrapper(previousIInterface, AuthServiceImpl.logger);
                Objects.requireNonNull(client);
                Preconditions.checkNotEmpty(email);
                // Settings, email and tenant id are all copied onto the OobCodeRequest, so the
                // caller's settings object is carried whole into the backend request.
                OobCodeRequest oobRequest = new OobCodeRequest(settings.requestType);
                Preconditions.checkNotEmpty(email);
                oobRequest.email = email;
                oobRequest.settings = settings;
                oobRequest.tenantId = tenantId;
                ((AuthApi) client.api).getOobConfirmationCode(oobRequest, new PassThroughCallback(callbacks, 0));
                break;
            }
            // Email-link sign-in is handed to signInWithEmailLink with the decoded request and
            // callback.
            case 129: {
                EmailLinkSignInRequest request = ParcelUtils.readTypedObject(data, EmailLinkSignInRequest.CREATOR);
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (localInterface instanceof AuthCallbacks) {
                        previousIInterface = (AuthCallbacks) localInterface;
                    } else {
                        previousIInterface = new AuthCallbacksProxy(binder);
                    }
                }
                ((AuthServiceImpl) this).signInWithEmailLink(request, previousIInterface);
                break;
            }
            // Starts second-factor phone enrollment with the same pending-by-number logic as
            // transaction code 122. The outgoing object is a PhoneEnrollmentStart built from id
            // token, phone number, app token, reCAPTCHA token and tenant id. The reply passes
            // through PassThroughCallback mode 2.
            case 130: {
                StartPhoneEnrollmentRequest request = ParcelUtils.readTypedObject(data, StartPhoneEnrollmentRequest.CREATOR);
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (localInterface instanceof AuthCallbacks) {
                        previousIInterface = (AuthCallbacks) localInterface;
                    } else {
                        previousIInterface = new AuthCallbacksProxy(binder);
                    }
                }
                AuthServiceImpl service = (AuthServiceImpl) this;
                Objects.requireNonNull(request, "null reference");
                Objects.requireNonNull(previousIInterface, "null reference");
                String phoneNumber = request.phoneNumber;
                CallbacksWrapper callbacks = new CallbacksWrapper(previousIInterface, AuthServiceImpl.logger);
                if (!service.pendingRequests.isPending(phoneNumber)) {
                    long timeout = request.timeoutMillis;
                    boolean testMode = request.testMode;
                    // The number is checked non-empty only when a request will be sent.
                    // PhoneEnrollmentStart is built before the handle check because the handle is
                    // stored on that object.
                    Preconditions.checkNotEmpty(request.phoneNumber);
                    PhoneEnrollmentStart enrollment = new PhoneEnrollmentStart(request.idToken, request.phoneNumber, request.appToken, request.recaptchaToken, request.tenantId);
                    if (AuthServiceImpl.shouldAttachHandle(timeout, testMode)) {
                        enrollment.handle = new AuthApiClient(service.pendingRequests.obtainHandle());
                    }
                    service.pendingRequests.register(phoneNumber, callbacks, timeout, testMode);
                    AuthApiClient client = service.apiClient;
                    PendingRequestTracker tracker = service.pendingRequests;
                    PendingRequestCallback pendingCallback = new PendingRequestCallback(tracker, callbacks, phoneNumber);
                    Objects.requireNonNull(client);
                    ((AuthApi) client.api).startMfaEnrollment(enrollment, new PassThroughCallback(pendingCallback, 2));
                } else if (request.forceResend) {
                    // On a forced resend the existing entry for the number is dropped before
                    // re-registering, as in transaction code 122.
                    service.pendingRequests.remove(phoneNumber);
                    long timeout = request.timeoutMillis;
                    boolean testMode = request.testMode;
                    Preconditions.checkNotEmpty(request.phoneNumber);
                    PhoneEnrollmentStart enrollment = new PhoneEnrollmentStart(request.idToken, request.phoneNumber, request.appToken, request.recaptchaToken, request.tenantId);
                    if (AuthServiceImpl.shouldAttachHandle(timeout, testMode)) {
                        enrollment.handle = new AuthApiClient(service.pendingRequests.obtainHandle());
                    }
                    service.pendingRequests.register(phoneNumber, callbacks, timeout, testMode);
                    AuthApiClient client = service.apiClient;
                    PendingRequestTracker tracker = service.pendingRequests;
                    PendingRequestCallback pendingCallback = new PendingRequestCallback(tracker, callbacks, phoneNumber);
                    Objects.requireNonNull(client);
                    ((AuthApi) client.api).startMfaEnrollment(enrollment, new PassThroughCallback(pendingCallback, 2));
                } else {
                    // Joins the pending entry for this number without any backend call.
                    service.pendingRequests.attachCallback(callbacks, phoneNumber);
                }
                break;
            }
            // Verifies a new email before it is applied. TokenTaskCallback mode 1 carries the new
            // email under the id token. The token and email are checked only on the local copies,
            // and the request itself is only null-checked.
            case 131: {
                VerifyEmailUpdateRequest request = ParcelUtils.readTypedObject(data, VerifyEmailUpdateRequest.CREATOR);
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (localInterface instanceof AuthCallbacks) {
                        previousIInterface = (AuthCallbacks) localInterface;
                    } else {
                        previousIInterface = new AuthCallbacksProxy(binder);
                    }
                }
                AuthServiceImpl service = (AuthServiceImpl) this;
                Objects.requireNonNull(request, "null reference");
                Objects.requireNonNull(previousIInterface, "null reference");
                AuthApiClient client = service.apiClient;
                String idToken = request.idToken;
                String newEmail = request.newEmail;
                CallbacksWrapper callbacks = new CallbacksWrapper(previousIInterface, AuthServiceImpl.logger);
                Objects.requireNonNull(client);
                Preconditions.checkNotEmpty(idToken);
                Preconditions.checkNotEmpty(newEmail);
                client.runWithToken(idToken, new TokenTaskCallback(client, newEmail, callbacks, 1));
                break;
            }
            // Finalizes phone enrollment. The credential's session info and verification code must
            // be non-empty, and they are combined with the id token and display name into an
            // EnrollmentFinalization. That object is carried under the id token by
            // TokenRequestCallback, the same callback class the profile update uses.
            case 132: {
                FinalizeEnrollmentRequest request = ParcelUtils.readTypedObject(data, FinalizeEnrollmentRequest.CREATOR);
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (localInterface instanceof AuthCallbacks) {
                        previousIInterface = (AuthCallbacks) localInterface;
                    } else {
                        previousIInterface = new AuthCallbacksProxy(binder);
                    }
                }
                AuthServiceImpl service = (AuthServiceImpl) this;
                Objects.requireNonNull(request, "null reference");
                Objects.requireNonNull(previousIInterface, "null reference");
                AuthApiClient client = service.apiClient;
                String idToken = request.idToken;
                PhoneCredential credential = request.credential;
                // credential is dereferenced without its own null check, so a request with no
                // credential fails here with NullPointerException.
                String sessionInfo = credential.sessionInfo;
                String verificationCode = credential.verificationCode;
                String displayName = request.displayName;
                Preconditions.checkNotEmpty(verificationCode);
                Preconditions.checkNotEmpty(sessionInfo);
                EnrollmentFinalization finalization = new EnrollmentFinalization(idToken, sessionInfo, verificationCode, displayName);
                // The same id token goes into both the finalization and runWithToken; neither use
                // checks it for emptiness in this case.
                String tokenForCall = request.idToken;
                CallbacksWrapper callbacks = new CallbacksWrapper(previousIInterface, AuthServiceImpl.logger);
                Objects.requireNonNull(client);
                client.runWithToken(tokenForCall, new TokenRequestCallback(client, finalization, callbacks));
                break;
            }
            // Starts MFA sign-in with a phone factor. The pending entry is keyed by
            // request.factorInfo.phoneNumber, in the same key space as transaction codes 122 and
            // 130. The MfaSignInStart adds the pending credential and factor uid to the tokens,
            // and replies go through ForwardingCallback mode 2.
            case 133: {
                StartMfaSignInRequest request = ParcelUtils.readTypedObject(data, StartMfaSignInRequest.CREATOR);
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (localInterface instanceof AuthCallbacks) {
                        previousIInterface = (AuthCallbacks) localInterface;
                    } else {
                        previousIInterface = new AuthCallbacksProxy(binder);
                    }
                }
                AuthServiceImpl service = (AuthServiceImpl) this;
                Objects.requireNonNull(request, "null reference");
                Objects.requireNonNull(previousIInterface, "null reference");
                // factorInfo is dereferenced before the pending check, so a request without factor
                // info fails with NullPointerException before the tracker is touched.
                String phoneNumber = request.factorInfo.phoneNumber;
                CallbacksWrapper callbacks = new CallbacksWrapper(previousIInterface, AuthServiceImpl.logger);
                if (!service.pendingRequests.isPending(phoneNumber)) {
                    long timeout = request.timeoutMillis;
                    boolean testMode = request.testMode;
                    PhoneFactorInfo factorInfo = request.factorInfo;
                    Preconditions.checkNotEmpty(factorInfo.phoneNumber);
                    // The number and uid are taken from the same PhoneFactorInfo that supplied the
                    // tracker key, so the entry and the outgoing request always name the same
                    // number.
                    MfaSignInStart signInStart = new MfaSignInStart(request.pendingCredential, factorInfo.uid, factorInfo.phoneNumber, request.appToken, request.recaptchaToken, request.tenantId);
                    if (AuthServiceImpl.shouldAttachHandle(timeout, testMode)) {
                        signInStart.handle = new AuthApiClient(service.pendingRequests.obtainHandle());
                    }
                    service.pendingRequests.register(phoneNumber, callbacks, timeout, testMode);
                    AuthApiClient client = service.apiClient;
                    PendingRequestTracker tracker = service.pendingRequests;
                    PendingRequestCallback pendingCallback = new PendingRequestCallback(tracker, callbacks, phoneNumber);
                    Objects.requireNonNull(client);
                    ((AuthApi) client.api).startMfaSignIn(signInStart, new ForwardingCallback(pendingCallback, 2));
                } else if (request.forceResend) {
                    // A forced resend drops the old entry for the number, then registers again and
                    // sends a new MfaSignInStart.
                    service.pendingRequests.remove(phoneNumber);
                    long timeout = request.timeoutMillis;
                    boolean testMode = request.testMode;
                    PhoneFactorInfo factorInfo = request.factorInfo;
                    Preconditions.checkNotEmpty(factorInfo.phoneNumber);
                    MfaSignInStart signInStart = new MfaSignInStart(request.pendingCredential, factorInfo.uid, factorInfo.phoneNumber, request.appToken, request.recaptchaToken, request.tenantId);
                    if (AuthServiceImpl.shouldAttachHandle(timeout, testMode)) {
                        signInStart.handle = new AuthApiClient(service.pendingRequests.obtainHandle());
                    }
                    service.pendingRequests.register(phoneNumber, callbacks, timeout, testMode);
                    AuthApiClient client = service.apiClient;
                    PendingRequestTracker tracker = service.pendingRequests;
                    PendingRequestCallback pendingCallback = new PendingRequestCallback(tracker, callbacks, phoneNumber);
                    Objects.requireNonNull(client);
                    ((AuthApi) client.api).startMfaSignIn(signInStart, new ForwardingCallback(pendingCallback, 2));
                } else {
                    // Attaches the callbacks to the entry already pending for this number; nothing
                    // is sent.
                    service.pendingRequests.attachCallback(callbacks, phoneNumber);
                }
                break;
            }
            // Finalizes MFA sign-in. Session info and verification code from the phone credential
            // must be non-empty, and they are combined with the pending credential into an
            // MfaSignInFinalization. finalizeMfaSignIn is called with null as its first argument
            // and ClientTaskCallback mode 3.
            case 134: {
                FinalizeMfaSignInRequest request = ParcelUtils.readTypedObject(data, FinalizeMfaSignInRequest.CREATOR);
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (localInterface instanceof AuthCallbacks) {
                        previousIInterface = (AuthCallbacks) localInterface;
                    } else {
                        previousIInterface = new AuthCallbacksProxy(binder);
                    }
                }
                AuthServiceImpl service = (AuthServiceImpl) this;
                Objects.requireNonNull(request, "null reference");
                Objects.requireNonNull(previousIInterface, "null reference");
                AuthApiClient client = service.apiClient;
                // pendingCredential is passed as read, without a check in this case.
                String pendingCredential = request.pendingCredential;
                PhoneCredential credential = request.credential;
                String sessionInfo = credential.sessionInfo;
                String verificationCode = credential.verificationCode;
                Preconditions.checkNotEmpty(verificationCode);
                Preconditions.checkNotEmpty(sessionInfo);
                MfaSignInFinalization finalization = new MfaSignInFinalization(pendingCredential, sessionInfo, verificationCode);
                CallbacksWrapper callbacks = new CallbacksWrapper(previousIInterface, AuthServiceImpl.logger);
                Objects.requireNonNull(client);
                ((AuthApi) client.api).finalizeMfaSignIn(null, finalization, new ClientTaskCallback(client, callbacks, 3));
                break;
            }
            // Sends an email sign-in link. Unlike transaction code 128, the request type is not
            // read from settings here; the OobCodeRequest is built from settings, tenant id and
            // email. The tenant id must be non-empty in this case.
            case 135: {
                SendSignInLinkRequest request = ParcelUtils.readTypedObject(data, SendSignInLinkRequest.CREATOR);
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (localInterface instanceof AuthCallbacks) {
                        previousIInterface = (AuthCallbacks) localInterface;
                    } else {
                        previousIInterface = new AuthCallbacksProxy(binder);
                    }
                }
                AuthServiceImpl service = (AuthServiceImpl) this;
                Objects.requireNonNull(request, "null reference");
                CodeSettings settings = request.settings;
                String email = request.email;
                String tenantId = request.tenantId;
                Preconditions.checkNotEmpty(email);
                Preconditions.checkNotEmpty(tenantId);
                // settings must be non-null. The wrapper is built inline and passed to
                // service.apiClient.sendOobCode directly, without the local client copy the other
                // cases use.
                Objects.requireNonNull(settings, "null reference");
                OobCodeRequest oobRequest = new OobCodeRequest(settings, tenantId, email);
                service.apiClient.sendOobCode(oobRequest, new CallbacksWrapper(previousIInterface, AuthServiceImpl.logger));
                break;
            }
            // Any code without a case returns false without reading data or writing a reply. This
            // includes the gaps 110, 118 and 125 inside the handled range.
            default:
                return false;
        }
        // Reached only when a case finished without throwing. An exception from any check above
        // propagates out of this method before this line. The reply carries just the no-exception
        // marker, since no case writes a result into it.
        reply.writeNoException();
        // Returning true marks the transaction code as handled, as opposed to the false returned
        // for unknown codes.
        return true;
    }
}
