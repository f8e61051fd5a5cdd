/*
 * Unchecked exception built from a message, a cause, or both, each passed to RuntimeException.
 */
package app.util;

public class ApiException extends RuntimeException {
    public ApiException(String message, int code) {
        super(message);
    }

    public ApiException(String message, Throwable cause) {
        super(message, cause);
    }

    public ApiException(Throwable cause) {
        super(cause);
    }
}
