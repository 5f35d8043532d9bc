// Stands in for the media3 video-surface holder that points back at its player.
package unnamed;

public class SurfaceOwner {
    public final Object handle;

    public SurfaceOwner(Object handle) {
        this.handle = handle;
    }
}
