package k6;

/** Stand-in for a Realtime Database error; b() gives it as an exception. */
public class b_2 {
    public final String message;

    public b_2(String message) {
        this.message = message;
    }

    public Exception b() {
        return new Exception(message);
    }
}
