package token;

/** Stand-in for Firebase's TokenProvider (Firebase is not served here). */
public interface TokenProvider {
}
