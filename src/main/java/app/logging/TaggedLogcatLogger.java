/*
 * LogcatLogger subclass that adds nothing and passes both arguments straight through.
 */
package app.logging;

import java.util.List;

public class TaggedLogcatLogger extends LogcatLogger {
    public TaggedLogcatLogger(int minLevel, List<String> tags) {
        super(minLevel, tags);
    }
}
