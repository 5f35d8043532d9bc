// Stands in for androidx.media3.session.MediaController.Builder: binds to the token's service and
// completes once onBind has handed over the library session.
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

public class ControllerBuilder {
    private final Context context;
    private final ServiceToken token;

    public ControllerBuilder(Context context, ServiceToken token) {
        this.context = context;
        this.token = token;
    }

    public ListenableFuture<PlayerController> buildAsync() {
        SettableFuture<PlayerController> future = SettableFuture.create();
        PlayerController.SessionImpl impl = new PlayerController.SessionImpl(context);
        impl.connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                // Only a binder from a service in this process is accepted, unlike media3's
                // cross-process connection.
                if (binder instanceof LibraryService.SessionBinder) {
                    impl.session = ((LibraryService.SessionBinder) binder).session;
                    future.set(new PlayerController(impl));
                } else {
                    future.setException(new IllegalStateException("No session from " + name));
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                // A lost service only clears the session; media3 would release the controller and
                // report the disconnect.
                impl.session = null;
            }
        };
        Intent intent = new Intent("androidx.media3.session.MediaSessionService").setComponent(token.componentName);
        if (!context.bindService(intent, impl.connection, Context.BIND_AUTO_CREATE)) {
            future.setException(new SecurityException("Cannot bind to " + token.componentName));
        }
        return future;
    }
}
