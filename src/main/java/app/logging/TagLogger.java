/*
 * Wraps a Logger with a fixed tag and an optional prefix, formats messages with String.format,
 * appends stack traces, and passes the result on with a System.currentTimeMillis timestamp. Each
 * logging method casts the logger to LogcatLogger, so any other Logger makes them throw
 * ClassCastException. error sends level 3, info level 1 and fatal level 4, and LogcatLogger
 * applies its own level and tag filtering.
 */
package app.logging;



import java.io.PrintWriter;
import java.io.StringWriter;

import util.Levels;

public class TagLogger {

    public final Logger logger;

    public final String tag;

    public final String prefix;

    /**
     * Leaves prefix null, so format returns messages without a prefix.
     */
    public TagLogger(Logger logger, String tag) {
        this.logger = logger;
        this.tag = tag;
        this.prefix = null;
    }

    /**
     * printStackTrace writes the full trace, including causes, into the in-memory writer, which is
     * returned as one string.
     */
    public static String stackTraceToString(final Throwable throwable) {
        final StringWriter stringWriter = new StringWriter();
        throwable.printStackTrace(new PrintWriter(stringWriter));
        return stringWriter.toString();
    }

    /**
     * Arguments are applied only when some are given, so a message with a literal % and no
     * arguments is not formatted. With prefix "net", "ok" becomes "net - ok".
     */
    public final String format(String message, Object... args) {
        if (args.length > 0) {
            message = String.format(message, args);
        }
        return this.prefix != null ? new StringBuilder().append(this.prefix).append(" - ").append(message).toString() : message;
    }

    public void error(final String message) {
        // Unlike info, error does no isLoggable check before building the message.
        final String format = format(message, new Object[0]);
        ((LogcatLogger) this.logger).log(3, this.tag, format, System.currentTimeMillis());
    }

    /**
     * The throwable must be non-null, because stackTraceToString calls printStackTrace on it.
     */
    public void fatal(final String message, final Throwable throwable) {
        final StringBuilder sb = new StringBuilder();
        final String format = format(message, new Object[0]);
        sb.append(format);
        sb.append("\n");
        sb.append(stackTraceToString(throwable));
        ((LogcatLogger) this.logger).log(4, this.tag, sb.toString(), System.currentTimeMillis());
    }

    /**
     * Formatting and stack-trace capture are skipped unless the logger's minimum level index is 1
     * (info) or lower.
     */
    public void info(String message, Throwable throwable, Object... args) {
        if (isLoggable()) {
            String format = format(message, args);
            if (throwable != null) {
                format = new StringBuilder().append(format).append("\n").append(stackTraceToString(throwable)).toString();
            }
            ((LogcatLogger) this.logger).log(1, this.tag, format, System.currentTimeMillis());
        }
    }

    /**
     * True when the minimum level accepts info messages, index 1 or below.
     */
    public boolean isLoggable() {
        return Levels.index(((LogcatLogger) this.logger).minLevel) <= 1;
    }

    public TagLogger(Logger logger, String tag, String prefix) {
        this.logger = logger;
        this.tag = tag;
        this.prefix = prefix;
    }
}
