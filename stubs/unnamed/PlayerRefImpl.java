// Stands in for the media3 holder of an ExoPlayerImpl (the player as a Player).
package unnamed;

public class PlayerRefImpl implements PlayerRef {
    public final PlayerImpl player;

    public PlayerRefImpl(PlayerImpl player) {
        this.player = player;
    }
}
