/*
 * Reads a connection's HTTP/2 frames until the reader reports no more, then closes the connection
 * with error codes that depend on how reading ended, and quietly closes the reader.
 */
package unnamed;

import java.io.IOException;

import kotlin.Unit;
import okhttp3.internal.Util;
import okhttp3.internal.http2.ErrorCode;

public final class FrameReaderTask implements Task {
    public final Connection connection;
    public final FrameReader reader;

    public FrameReaderTask(Connection connection, FrameReader reader) {
        this.connection = connection;
        this.reader = reader;
    }

    @Override
    public final Object run() {
        // INTERNAL_ERROR for both codes survives only if something other than an IOException
        // escapes.
        ErrorCode connectionErrorCode = ErrorCode.INTERNAL_ERROR;
        ErrorCode streamErrorCode = connectionErrorCode;
        IOException ioException = null;
        try {
            this.reader.readConnectionPreface(this);
            // The loop body is empty: nextFrame does the work, and the loop stops once it returns
            // false.
            do {
            } while (this.reader.nextFrame(false, this));
            connectionErrorCode = ErrorCode.NO_ERROR;
            streamErrorCode = ErrorCode.CANCEL;
        } catch (IOException e) {
            ioException = e;
            connectionErrorCode = ErrorCode.PROTOCOL_ERROR;
            streamErrorCode = ErrorCode.PROTOCOL_ERROR;
        } catch (Throwable exception) {
            connection.close(connectionErrorCode, streamErrorCode, ioException);
            Util.closeQuietly(this.reader);
            throw exception;
        }
        connection.close(connectionErrorCode, streamErrorCode, ioException);
        Util.closeQuietly(this.reader);
        return Unit.INSTANCE;
    }
}
