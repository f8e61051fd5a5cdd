package analytics;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for a library internal that app.tasks.TaskAdapter routes to (the library is not served here): the analytics runtime, its measurement runtime and the handler that runs its work */
public class AnalyticsRuntime {
    public MeasurementRuntime measurement;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public Handler scheduler() {
        return handler;
    }
}
