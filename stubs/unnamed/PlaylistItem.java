// Stands in for androidx.media3.common.MediaItem (also named PlayableItem / MediaEntry by callers).
package unnamed;

/**
 * Its Builder can change only the metadata, and a Builder not made by buildUpon() throws
 * NullPointerException on build(), unlike MediaItem.Builder.
 */
public class PlaylistItem {
    public final String mediaId;
    public final ClipSettings clippingConfiguration;
    public final StreamSource localConfiguration;
    public final LiveSettings liveConfiguration;
    public final EntryMetadata mediaMetadata;
    public final RequestInfo requestMetadata;

    public PlaylistItem(String mediaId, ClipSettings clipping, StreamSource local, LiveSettings live,
            EntryMetadata metadata, RequestInfo request) {
        this.mediaId = mediaId;
        this.clippingConfiguration = clipping;
        this.localConfiguration = local;
        this.liveConfiguration = live;
        this.mediaMetadata = metadata;
        this.requestMetadata = request;
    }

    public Builder buildUpon() {
        Builder b = new Builder();
        b.source = this;
        b.mediaMetadata = mediaMetadata;
        return b;
    }

    public static final class Builder {
        PlaylistItem source;
        public EntryMetadata mediaMetadata;

        public PlaylistItem build() {
            return new PlaylistItem(source.mediaId, source.clippingConfiguration, source.localConfiguration,
                    source.liveConfiguration, mediaMetadata, source.requestMetadata);
        }
    }
}
