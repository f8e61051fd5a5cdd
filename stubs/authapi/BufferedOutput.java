package authapi;

import java.io.IOException;
import java.io.OutputStream;

/** Stand-in for a library internal that app.tasks.TaskAdapter routes to (the library is not served here): a buffered writer of encoded messages */
public class BufferedOutput {
    public final OutputStream output;
    public final byte[] buffer;
    public int position;

    public BufferedOutput(OutputStream output, int size) {
        this.output = output;
        this.buffer = new byte[Math.max(size, 1)];
    }

    public void write(byte[] bytes) throws IOException {
        for (byte b : bytes) {
            if (position == buffer.length) {
                flushBuffer();
            }
            buffer[position++] = b;
        }
    }

    public void flushBuffer() throws IOException {
        output.write(buffer, 0, position);
        position = 0;
    }
}
