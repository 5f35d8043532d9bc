package unnamed;

// Stands in for androidx.media3.common.Timeline.Window.
public class TimelineWindow {
    public PlaylistItem mediaItem;
}
