// Stands in for androidx.media3.session.MediaLibraryService: the service keeps the library session
// it creates, and onBind hands that session to a binding controller (in-process).
package unnamed;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

public abstract class LibraryService extends Service {
    LibrarySession session;

    @Override
    public IBinder onBind(Intent intent) {
        LibrarySession current = session;
        return current == null ? null : new SessionBinder(current);
    }

    public static final class SessionBinder extends Binder {
        public final LibrarySession session;

        SessionBinder(LibrarySession session) {
            this.session = session;
        }
    }
}
