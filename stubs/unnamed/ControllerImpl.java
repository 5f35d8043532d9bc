// Stands in for androidx.media3.session.MediaControllerImplBase (what a controller is connected to).
package unnamed;

public interface ControllerImpl {
    boolean isConnected();

    void setItem(PlaylistItem item);
}
