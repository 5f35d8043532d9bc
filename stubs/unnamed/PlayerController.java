// Stands in for androidx.media3.session.MediaController: drives the player of the session it is
// bound to (in-process).
package unnamed;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.Looper;
import java.util.Collections;

public class PlayerController {
    public final ControllerImpl impl;

    PlayerController(SessionImpl impl) {
        this.impl = impl;
    }

    /**
     * Always demands the main looper, while media3 checks the application looper the controller
     * was built with.
     */
    public void checkThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("MediaController method is called from a wrong thread.");
        }
    }

    public void prepare() {
        LibrarySession session = ((SessionImpl) impl).session;
        if (session != null) session.getPlayer().prepare();
    }

    public void play() {
        LibrarySession session = ((SessionImpl) impl).session;
        if (session != null) session.getPlayer().play();
    }

    public void release() {
        SessionImpl s = (SessionImpl) impl;
        if (s.session != null) {
            s.session = null;
            s.context.unbindService(s.connection);
        }
    }

    static final class SessionImpl implements ControllerImpl {
        final Context context;
        ServiceConnection connection;
        LibrarySession session;

        SessionImpl(Context context) {
            this.context = context;
        }

        @Override
        public boolean isConnected() {
            return session != null;
        }

        @Override
        public void setItem(PlaylistItem item) {
            // Throws NullPointerException once disconnected, unlike prepare and play here.
            session.setMediaItems(Collections.singletonList(item), 0, androidx.media3.common.C.TIME_UNSET);
        }
    }
}
