package analytics;

import android.os.Bundle;

/** Stand-in for a library internal that app.tasks.TaskAdapter routes to (the library is not served here) */
public interface EventLogger {
    void logEvent(String origin, String name, Bundle params);
}
