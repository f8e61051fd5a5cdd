package logging;

import android.util.Log;

/** Stand-in for the ad SDK's logger: warnings and errors go to logcat. */
public class Logger {
    public static void warn(String message, Throwable throwable) {
        Log.w("Ads", message, throwable);
    }

    public static void error(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }
}
