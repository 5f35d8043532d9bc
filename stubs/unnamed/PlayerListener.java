// Stands in for androidx.media3.common.Player.Listener, with the callbacks the player reports.
package unnamed;

/**
 * Only some Player.Listener callbacks; onError takes onPlayerError's place.
 */
public interface PlayerListener {
    default void onError(PlayerError error) {}
    default void onIsPlayingChanged(boolean isPlaying) {}
    default void onMediaItemChanged(int reason, PlaylistItem mediaItem) {}
    default void onMediaMetadataChanged(EntryMetadata mediaMetadata) {}
    default void onMetadata(StreamMetadata metadata) {}
    default void onPlayWhenReadyChanged(int reason, boolean playWhenReady) {}
    default void onPlaybackStateChanged(int playbackState) {}
    default void onRenderedFirstFrame() {}
}
