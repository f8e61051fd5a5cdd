package util;

import org.json.JSONObject;

import android.util.Base64;

/** Stand-in for a library internal that app.tasks.TaskAdapter routes to (the library is not served here): reads a token's lifetime */
public class TokenTimes {
    /** Seconds from a JWT's issue time to its expiry; 0 when the token can't be read. */
    public static long readExpiry(String token) {
        try {
            String[] parts = token.split("\\.");
            JSONObject claims = new JSONObject(new String(Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_WRAP), "UTF-8"));
            return claims.optLong("exp") - claims.optLong("iat");
        } catch (Exception e) {
            return 0;
        }
    }
}
