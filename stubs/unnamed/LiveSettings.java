package unnamed;

// Stands in for androidx.media3.common.MediaItem.LiveConfiguration (defaults only).
public class LiveSettings {
    public LiveSettings(LiveBuilder builder) {
    }
}
