package unnamed;

import java.io.IOException;

import okhttp3.internal.http2.ErrorCode;

// The HTTP/2 connection a FrameReaderTask closes when its reading ends.
public interface Connection {
    /**
     * connectionCode applies to the whole connection, streamCode to each open stream.
     */
    void close(ErrorCode connectionCode, ErrorCode streamCode, IOException cause);
}
