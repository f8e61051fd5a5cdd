package callbacks;

/** Stand-in for a library internal that app.tasks.TaskAdapter routes to (the library is not served here) */
public interface ResultCallback {
    void onAuthTokenReceived(Object response);

    void failWithStatus(String error);
}
