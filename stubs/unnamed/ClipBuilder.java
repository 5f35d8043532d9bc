// Stands in for androidx.media3.common.MediaItem.ClippingConfiguration.Builder (no clipping).
package unnamed;

public class ClipBuilder {
}
