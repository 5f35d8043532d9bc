// Stands in for androidx.media3.common.MediaItem.LiveConfiguration (defaults only).
package unnamed;

public class LiveSettings {
    public LiveSettings(LiveBuilder builder) {
    }
}
