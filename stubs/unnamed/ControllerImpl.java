package unnamed;

// Stands in for androidx.media3.session.MediaControllerImplBase (what a controller is connected to).
public interface ControllerImpl {
    boolean isConnected();

    void setItem(PlaylistItem item);
}
