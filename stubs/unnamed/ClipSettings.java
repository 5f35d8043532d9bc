package unnamed;

// Stands in for androidx.media3.common.MediaItem.ClippingProperties (no clipping).
public class ClipSettings {
    public ClipSettings(ClipBuilder builder) {
    }
}
