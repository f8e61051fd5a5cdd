package logging;

/** Stand-in for a library internal that app.tasks.TaskAdapter routes to (the library is not served here) */
public interface LoggerSource {
    NamedLogger getOrCreateLogger(String name);
}
