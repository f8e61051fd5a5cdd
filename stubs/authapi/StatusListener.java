package authapi;

import com.google.android.gms.common.api.Status;

/** Stand-in for a library internal that app.tasks.TaskAdapter routes to (the library is not served here) */
public interface StatusListener {
    void onFailure(Status status);
}
