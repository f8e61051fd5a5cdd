package enrollment;

import client.AuthApiClient;

/** Stand-in for Firebase Auth's start of a phone second-factor enrollment. */
public class PhoneEnrollmentStart {
    public final String idToken, phoneNumber, appToken, recaptchaToken, tenantId;
    public AuthApiClient handle;

    public PhoneEnrollmentStart(String idToken, String phoneNumber, String appToken, String recaptchaToken, String tenantId) {
        this.idToken = idToken;
        this.phoneNumber = phoneNumber;
        this.appToken = appToken;
        this.recaptchaToken = recaptchaToken;
        this.tenantId = tenantId;
    }
}
