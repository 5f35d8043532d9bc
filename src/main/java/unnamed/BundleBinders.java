/*
 * Static helpers that read and store an IBinder in a Bundle under a string key by calling Bundle
 * directly.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;

// Wrappers around Bundle's binder accessors.
public abstract class BundleBinders {
    public static IBinder getBinder(Bundle bundle, String key) {
        return bundle.getBinder(key);
    }

    public static void putBinder(Bundle bundle, String key, IBinder binder) {
        bundle.putBinder(key, binder);
    }
}
