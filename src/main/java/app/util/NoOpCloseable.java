/*
 * Closeable whose close does nothing; one shared INSTANCE serves all callers.
 */
package app.util;

import java.io.Closeable;

public final class NoOpCloseable implements Closeable {
    public static final NoOpCloseable INSTANCE = new NoOpCloseable();

    @Override
    public final void close() {
    }
}
