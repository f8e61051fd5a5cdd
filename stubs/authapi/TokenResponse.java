package authapi;

/** Stand-in for a library internal that app.tasks.TaskAdapter routes to (the library is not served here): the sign-in service's token answer */
public class TokenResponse {
    public String accessToken;
    public String refreshToken;
}
