package mfa;

/** Stand-in for Firebase Auth's second-factor sign-in finalization payload. */
public class MfaSignInFinalization {
    public final String pendingCredential, sessionInfo, verificationCode;

    public MfaSignInFinalization(String pendingCredential, String sessionInfo, String verificationCode) {
        this.pendingCredential = pendingCredential;
        this.sessionInfo = sessionInfo;
        this.verificationCode = verificationCode;
    }
}
