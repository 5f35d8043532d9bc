package unnamed

import androidx.compose.foundation.gestures.ScrollScope
import kotlin.jvm.internal.Ref.FloatRef

suspend fun PlaybackStarter2(
    value: Float,
    animationSpec: FloatAnimationSpec,
    previousValue: FloatRef,
    scope: ScrollScope
) {
    // The frame block scrolls by each frame's change of the value and adds what was consumed to
    // previousValue; the listener hands it each frame's value and velocity.
    val scrollStep = CallbackWrapper(previousValue, 1, scope)
    val converter = Audio
    val start = 0f
    // The initial velocity (0) as a vector, else a zero vector like the start value's
    val velocity = converter.codec.encode(0f) ?: blankLike(converter.codec.encode(start))
    val animation = TrackState(animationSpec, converter, start, value, velocity)
    playTrack(
        TrackProgress(converter, start, velocity),
        animation,
        Long.MIN_VALUE,
        Listener(scrollStep, 0, converter),
    )
}
