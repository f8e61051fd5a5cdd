package internal;

/** Stand-in for a library internal that app.tasks.TaskAdapter routes to (the library is not served here): a load failure */
public class LoadError {
    public final String message;

    public LoadError(String message) {
        this.message = message;
    }
}
