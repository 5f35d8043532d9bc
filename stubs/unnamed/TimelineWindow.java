// Stands in for androidx.media3.common.Timeline.Window.
package unnamed;

public class TimelineWindow {
    public PlaylistItem mediaItem;
}
