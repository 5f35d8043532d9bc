/*
 * Holds the application context taken from the given context, a new Cache, and Stores.DEFAULT as
 * the store, all set once at construction.
 */
package unnamed;

import android.content.Context;

public final class AppComponents {
    public final Context appContext;
    public final Cache cache;
    public final Store store;

    public AppComponents(Context context) {
        Context appContext = context.getApplicationContext();
        Store store = Stores.DEFAULT;
        Cache cache = new Cache();
        this.appContext = appContext;
        this.store = store;
        this.cache = cache;
    }
}
