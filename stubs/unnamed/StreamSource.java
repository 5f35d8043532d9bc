// Stands in for androidx.media3.common.MediaItem.LocalConfiguration: the stream to open.
package unnamed;

import android.net.Uri;
import java.util.List;

/**
 * streamKeys and subtitleConfigurations are raw lists here, where LocalConfiguration types them.
 */
public class StreamSource {
    public final Uri uri;
    public final String mimeType;
    public final DrmSettings drmConfiguration;
    public final Object adsConfiguration;
    public final List streamKeys;
    public final String customCacheKey;
    public final List subtitleConfigurations;
    public final Object tag;
    public final long imageDurationMs;

    public StreamSource(Uri uri, String mimeType, DrmSettings drm, Object ads, List streamKeys,
            String customCacheKey, List subtitles, Object tag, long imageDurationMs) {
        this.uri = uri;
        this.mimeType = mimeType;
        this.drmConfiguration = drm;
        this.adsConfiguration = ads;
        this.streamKeys = streamKeys;
        this.customCacheKey = customCacheKey;
        this.subtitleConfigurations = subtitles;
        this.tag = tag;
        this.imageDurationMs = imageDurationMs;
    }
}
