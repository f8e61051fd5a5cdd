package logs;

import android.util.Log;

/** Stand-in for the ad SDK's client log */
public class AdLog {
    public static void logMessage(String message) {
        Log.w("Ads", message);
    }

    public static void logException(String message, Throwable throwable) {
        Log.w("Ads", message, throwable);
    }
}
