package setup;

import android.content.Context;

/** Stand-in for the ad SDK's initialization (not served here): there is nothing to start. */
public class SetupHelper {
    public static void init(Context context, SetupCallback callback) {
    }
}
