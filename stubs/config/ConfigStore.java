package config;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Stand-in for a library internal that app.tasks.TaskAdapter routes to (the library is not served here): a configuration store and the executor that writes it */
public class ConfigStore {
    public final Executor executor = Executors.newSingleThreadExecutor();
    public final Map<String, Object> values = new HashMap<>();
}
