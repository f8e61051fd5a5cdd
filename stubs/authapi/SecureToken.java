package authapi;

/** Stand-in for a library internal that app.tasks.TaskAdapter routes to (the library is not served here): a signed-in user's tokens */
public class SecureToken {
    public final String refreshToken, accessToken, tokenType;
    public final Long expiresIn;

    public SecureToken(String refreshToken, String accessToken, Long expiresIn, String tokenType) {
        this.refreshToken = refreshToken;
        this.accessToken = accessToken;
        this.expiresIn = expiresIn;
        this.tokenType = tokenType;
    }
}
