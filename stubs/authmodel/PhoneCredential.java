package authmodel;

/** Stand-in for Firebase Auth's PhoneCredential (Firebase is not served here): the fields a request carries. */
public class PhoneCredential {
    public String sessionInfo, verificationCode;
}
