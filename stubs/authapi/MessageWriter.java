package authapi;

import java.io.IOException;

/** Stand-in for a library internal that app.tasks.TaskAdapter routes to (the library is not served here) */
public interface MessageWriter {
    void writeMessage(ProtoMessage message) throws IOException;
}
