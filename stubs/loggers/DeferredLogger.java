package loggers;

import logging.NamedLogger;

/** Stand-in for a library internal that app.tasks.TaskAdapter routes to (the library is not served here): a named logger made on first use */
public class DeferredLogger extends NamedLogger {
    public DeferredLogger(String name) {
        super(name);
    }
}
