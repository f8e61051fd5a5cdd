package authapi;

import java.io.IOException;

/** Stand-in for a library internal that app.tasks.TaskAdapter routes to (the library is not served here): a protocol buffer message */
public interface ProtoMessage {
    int serializedSize();

    void writeTo(BufferedOutput out) throws IOException;
}
