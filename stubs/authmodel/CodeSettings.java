package authmodel;

/** Stand-in for Firebase Auth's CodeSettings (Firebase is not served here): the fields a request carries. */
public class CodeSettings {
    public int requestType;
}
