package async;

/** Stand-in for a library internal that app.tasks.TaskAdapter routes to (the library is not served here): the source that completes a task */
public class TaskSource {
    public PendingTask task;
}
