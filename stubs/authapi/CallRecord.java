package authapi;

/** Stand-in for a library internal that app.tasks.TaskAdapter routes to (the library is not served here): a record of a remote call */
public class CallRecord {
}
