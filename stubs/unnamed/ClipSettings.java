// Stands in for androidx.media3.common.MediaItem.ClippingProperties (no clipping).
package unnamed;

public class ClipSettings {
    public ClipSettings(ClipBuilder builder) {
    }
}
