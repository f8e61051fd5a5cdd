package internal;

import android.os.Bundle;

import analytics.EventLogger;

/** Stand-in for a library internal that app.tasks.TaskAdapter routes to (the library is not served here): logs one analytics event on the runtime's thread */
public class LogEventTask implements Runnable {
    public final EventLogger logger;
    public final String name;
    public final Bundle params;

    public LogEventTask(EventLogger logger, String name, Bundle params) {
        this.logger = logger;
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
        android.util.Log.d("FA", "Logging event " + name + " " + params);
    }
}
