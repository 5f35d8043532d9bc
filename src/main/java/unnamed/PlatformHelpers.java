package unnamed;

import okhttp3.CacheControl;
import okhttp3.Headers;
import okhttp3.MediaType;

// R8-merged OkHttp helpers: CacheControl.parse and MediaType.get (throws on an invalid type).
public abstract class PlatformHelpers {
    public static CacheControl parseCacheControl(Headers headers) {
        return CacheControl.parse(headers);
    }

    /**
     * Throws IllegalArgumentException for a malformed type rather than returning null.
     */
    public static MediaType parseMediaType(String mediaType) {
        return MediaType.get(mediaType);
    }
}
