package app.logging;

/**
 * Writes one log line at a level.
 */
public interface Logger {
    void log(int level, String tag, String message, long timestamp);
}
