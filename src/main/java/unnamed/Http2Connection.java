package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

import okhttp3.internal.http2.Http2Writer;
import okhttp3.internal.http2.PushObserver;

// The parts of an HTTP/2 connection that a PushDataTask reaches: the push observer, the frame
// writer and the ids of pushed streams still open.
public class Http2Connection {
    /**
     * The default, PushObserver.CANCEL, cancels every pushed stream.
     */
    public PushObserver pushObserver = PushObserver.CANCEL;
    public Http2Writer writer;
    /**
     * The LinkedHashSet keeps the pushed stream ids in the order they were added.
     */
    public final Set<Integer> currentPushRequests = new LinkedHashSet<>();
}
