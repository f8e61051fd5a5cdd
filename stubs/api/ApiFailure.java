package api;

/** Stand-in for a library internal that app.tasks.TaskAdapter routes to (the library is not served here): a failed API call with its status code r */
public class ApiFailure extends Exception {
    public static class Status {
        public final int r;

        public Status(int code) {
            this.r = code;
        }
    }

    public final Status status;

    public ApiFailure(int code) {
        super("API call failed with status " + code);
        this.status = new Status(code);
    }
}
