package unnamed;

// Stands in for androidx.media3.common.MediaItem.ClippingConfiguration.Builder (no clipping).
public class ClipBuilder {
}
