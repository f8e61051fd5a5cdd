package async;

/** Stand-in for a library internal that app.tasks.TaskAdapter routes to (the library is not served here): a finished task, with its result or its failure */
public class PendingTask {
    public final Object result;
    public final Exception exception;
    public final boolean canceled;

    public PendingTask(Object result, Exception exception, boolean canceled) {
        this.result = result;
        this.exception = exception;
        this.canceled = canceled;
    }

    public boolean isSuccessful() {
        return exception == null && !canceled;
    }

    public boolean isCanceled() {
        return canceled;
    }

    public Exception getException() {
        return exception;
    }

    public <X extends Throwable> Object getResult(Class<X> type) throws X {
        if (type.isInstance(exception)) {
            throw type.cast(exception);
        }
        if (exception != null) {
            throw new IllegalStateException(exception);
        }
        return result;
    }
}
