// Stands in for androidx.media3.common.MediaItem.RequestMetadata.
package unnamed;

/**
 * Has no fields, unlike RequestMetadata.
 */
public class RequestInfo {
    public static final RequestInfo EMPTY = new RequestInfo();
    public static final RequestInfo empty = EMPTY;
}
