// Stands in for androidx.media3.common.PlaybackException.
package unnamed;

public class PlayerError extends Exception {
    public PlayerError(String message, Throwable cause) {
        super(message, cause);
    }
}
