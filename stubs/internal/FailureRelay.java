package internal;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for a library internal that app.tasks.TaskAdapter routes to (the library is not served here): passes load failures on */
public class FailureRelay {
    public final List<LoadError> delivered = new ArrayList<>();

    public void deliver(LoadError error) {
        delivered.add(error);
    }
}
