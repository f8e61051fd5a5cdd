package auth;

/** Stand-in for Firebase's AuthProvider (Firebase is not served here). */
public interface AuthProvider {
}
