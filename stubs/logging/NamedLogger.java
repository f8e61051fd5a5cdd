package logging;

/** Stand-in for a library internal that app.tasks.TaskAdapter routes to (the library is not served here): a logger known by its name */
public class NamedLogger {
    public final String name;

    public NamedLogger(String name) {
        this.name = name;
    }
}
