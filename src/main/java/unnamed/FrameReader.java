package unnamed;

import java.io.Closeable;
import java.io.IOException;

// Reads HTTP/2 frames and hands each to the task that drives it.
public interface FrameReader extends Closeable {
    /**
     * HTTP/2 requires the connection preface to be read before any other frame.
     */
    void readConnectionPreface(Task handler) throws IOException;

    boolean nextFrame(boolean requireSettings, Task handler) throws IOException;
}
