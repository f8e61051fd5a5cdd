package authmodel;

/** Stand-in for Firebase Auth's ProfileChanges (Firebase is not served here): the fields a request carries. */
public class ProfileChanges {
    public String displayName, photoUri;
}
