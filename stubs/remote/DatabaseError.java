package remote;

/** Stand-in for a Realtime Database error; toException() gives it as an exception. */
public class DatabaseError {
    public final String message;

    public DatabaseError(String message) {
        this.message = message;
    }

    public Exception toException() {
        // Firebase gives a DatabaseException here.
        return new Exception(message);
    }
}
