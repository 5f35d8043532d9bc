package unnamed;

// Stands in for androidx.media3.common.MediaItem.LiveConfiguration.Builder (defaults only).
public class LiveBuilder {
}
