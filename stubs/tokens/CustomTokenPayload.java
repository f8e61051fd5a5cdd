package tokens;

/** Stand-in for Firebase Auth's custom-token sign-in payload. */
public class CustomTokenPayload {
    public final String token;
    public final String tenantId;

    public CustomTokenPayload(String token, String tenantId) {
        this.token = token;
        this.tenantId = tenantId;
    }
}
