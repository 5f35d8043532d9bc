// Stands in for androidx.media3.exoplayer.ExoPlayer.Builder. Audio settings are taken and left
// unused: the stand-in plays no sound.
package unnamed;

import android.content.Context;

public class PlayerBuilder {
    StreamSourceFactory sourceFactory;

    public PlayerBuilder(Context context) {
    }

    public PlayerBuilder setMediaSourceFactory(StreamSourceFactory factory) {
        sourceFactory = factory;
        return this;
    }

    public PlayerBuilder setAudioAttributes(AudioSettings attributes, boolean handleAudioFocus) {
        return this;
    }

    public PlayerBuilder setHandleAudioBecomingNoisy(boolean handle) {
        return this;
    }

    public PlayerBuilder setWakeMode(int mode) {
        return this;
    }

    /**
     * This stub can build repeatedly; ExoPlayer.Builder throws on a second build().
     */
    public PlayerImpl build() {
        return new PlayerImpl(sourceFactory);
    }
}
