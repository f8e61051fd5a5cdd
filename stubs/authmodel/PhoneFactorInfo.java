package authmodel;

/** Stand-in for Firebase Auth's PhoneFactorInfo (Firebase is not served here): the fields a request carries. */
public class PhoneFactorInfo {
    public String uid, phoneNumber;
}
