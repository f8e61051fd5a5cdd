package app.view.state;

import client.AuthApiClient;

/** Stand-in for Firebase Auth's start of a second-factor sign-in. */
public class MfaSignInStart {
    public final String pendingCredential, uid, phoneNumber, appToken, recaptchaToken, tenantId;
    public AuthApiClient handle;

    public MfaSignInStart(String pendingCredential, String uid, String phoneNumber, String appToken, String recaptchaToken, String tenantId) {
        this.pendingCredential = pendingCredential;
        this.uid = uid;
        this.phoneNumber = phoneNumber;
        this.appToken = appToken;
        this.recaptchaToken = recaptchaToken;
        this.tenantId = tenantId;
    }
}
