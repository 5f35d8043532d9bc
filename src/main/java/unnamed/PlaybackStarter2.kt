package unnamed

import androidx.compose.foundation.gestures.ScrollScope as PlaybackScope
import kotlin.jvm.internal.Ref.FloatRef as PlaybackCallback
import unnamed.FloatAnimationSpec as PlaybackRepository

suspend fun PlaybackStarter2(
    volume: Float,
    repository: PlaybackRepository,
    callback: PlaybackCallback,
    scope: PlaybackScope
) {
    // The callback is wrapped before the listener is built, so the listener reports through the
    // wrapper rather than the raw callback.
    val wrapper = CallbackWrapper(callback, 1, scope)
    val engine = Audio
    val start = 0f
    // Falls back to a blank vector built from the start value
    val velocity = engine.codec.encode(0f) ?: blankLike(engine.codec.encode(start))
    val state = TrackState(repository, engine, start, volume, velocity)
    playTrack(
        TrackProgress(engine, start, velocity),
        state,
        Long.MIN_VALUE,
        Listener(wrapper, 0, engine),
    )
}
