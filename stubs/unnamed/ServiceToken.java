// Stands in for androidx.media3.session.SessionToken for a session service component.
package unnamed;

import android.content.ComponentName;
import android.content.Context;

public class ServiceToken {
    public final ComponentName componentName;

    public ServiceToken(Context context, ComponentName componentName) {
        this.componentName = componentName;
    }
}
