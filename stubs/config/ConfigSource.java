package config;

/** Stand-in for a library internal that app.tasks.TaskAdapter routes to (the library is not served here) */
public interface ConfigSource {
    Object readAll();
}
