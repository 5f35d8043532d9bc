// Stands in for androidx.media3.common.MediaItem.LiveConfiguration.Builder (defaults only).
package unnamed;

public class LiveBuilder {
}
