package appset;

import async.PendingTask;

/** Stand-in for a library internal that app.tasks.TaskAdapter routes to (the library is not served here): the app set ID client and the fallback it retries with */
public class AppSetIdClient {
    public AppSetIdClient fallback;
    public PendingTask result;

    /** Asks for the app set ID; this stand-in answers with the result it holds. */
    public PendingTask fetchId() {
        return result;
    }
}
