/*
 * An OkHttp task that drops the data of one pushed HTTP/2 stream and resets that stream. It reads
 * byteCount bytes off the given source, writes RST_STREAM with CANCEL through the connection's
 * writer, then removes the stream id from the connection's pending push set while holding the
 * connection's monitor.
 */
package unnamed;

import java.io.IOException;

import okhttp3.internal.concurrent.Task;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.PushObserver;
import okio.BufferedSource;
import kotlin.jvm.internal.Intrinsics;

public final class PushDataTask extends Task {
    public final Http2Connection connection;
    public final int streamId;
    public final BufferedSource source;
    public final int byteCount;

    public PushDataTask(String str, Http2Connection connection, int i2, BufferedSource bufferSource, int i3, boolean z) {
        // The true argument marks the task cancelable.
        super(str, true);
        this.connection = connection;
        this.streamId = i2;
        this.source = bufferSource;
        this.byteCount = i3;
    }

    // Discards the pushed bytes and cancels the pushed stream.
    @Override
    public final long runOnce() {
        try {
            PushObserver pushObserver = this.connection.pushObserver;
            BufferedSource bufferSource = this.source;
            int i2 = this.byteCount;
            // Throws NullPointerException, which is not caught here, when the connection has no
            // push observer; this happens before any bytes are skipped.
            pushObserver.getClass();
            Intrinsics.checkNotNullParameter(bufferSource, "source");
            // If skip throws IOException, the reset and the removal below do not run, and the task
            // still returns -1.
            bufferSource.skip(i2);
            this.connection.writer.rstStream(this.streamId, ErrorCode.CANCEL);
            synchronized (this.connection) {
                this.connection.currentPushRequests.remove(this.streamId);
            }
            // -1 tells the task queue not to schedule this task again.
            return -1;
        } catch (IOException unused) {
            return -1;
        }
    }
}
