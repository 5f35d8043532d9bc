// Stands in for androidx.media3.session.CacheBitmapLoader around the session's bitmap loader.
package unnamed;

/**
 * Holds the loader only; nothing is loaded or cached here.
 */
public class BitmapCache {
    public final ContextBitmapLoader loader;

    public BitmapCache(ContextBitmapLoader loader) {
        this.loader = loader;
    }
}
