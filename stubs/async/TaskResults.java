package async;

/** Stand-in for a library internal that app.tasks.TaskAdapter routes to (the library is not served here) */
public class TaskResults {
    public static PendingTask failed(Exception exception) {
        return new PendingTask(null, exception, false);
    }
}
