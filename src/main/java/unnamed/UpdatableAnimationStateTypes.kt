package unnamed

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.VectorizedSpringSpec
import androidx.compose.runtime.MonotonicFrameClock
import kotlin.coroutines.CoroutineContext
import kotlin.math.roundToLong

// What UpdatableAnimationState (Compose foundation's) animates with: its spring, Float's vector
// converter and the frame clock of the coroutine context.
typealias FloatVectorSpring = VectorizedSpringSpec<AnimationVector1D>

val floatConverter = Float.VectorConverter

/**
 * Throws IllegalStateException if the context holds no frame clock.
 */
fun frameClockOf(context: CoroutineContext): MonotonicFrameClock =
    context[MonotonicFrameClock] ?: error("A MonotonicFrameClock is not available in this CoroutineContext.")

suspend fun <R> MonotonicFrameClock.withFrame(onFrame: (Long) -> R): R = withFrameNanos(onFrame)

private val ZeroVector = AnimationVector1D(0f)

/**
 * One spring frame of [state] toward zero: the play time since the last frame (scaled by
 * [durationScale]; at scale 0 the whole spring at once) gives the new value and velocity, and
 * [beforeFrame] gets how far the value moved. [kind] is the lambda's slot in R8's merged class (1).
 */
class SpringFrameStep(
    private val state: UpdatableAnimationState,
    private val durationScale: Float,
    private val beforeFrame: (Float) -> Unit,
    private val kind: Int,
) : (Long) -> Unit {
    override fun invoke(frameTime: Long) {
        // On the first frame after a reset, the elapsed time is zero, so the value does not jump.
        if (state.lastFrameTime == Long.MIN_VALUE) state.lastFrameTime = frameTime
        val current = AnimationVector1D(state.value)
        val velocity = state.lastVelocity ?: ZeroVector
        // The elapsed time is divided by the scale. At 0.5, a 16 ms frame plays 32 ms of spring.
        val playTime = if (durationScale == 0f) {
            UpdatableAnimationState.springConfig.getDurationNanos(current, ZeroVector, velocity)
        } else {
            ((frameTime - state.lastFrameTime) / durationScale).roundToLong()
        }
        // The spring always targets zero, starting from the current value and the carried
        // velocity.
        val newValue = UpdatableAnimationState.springConfig.getValueFromNanos(playTime, current, ZeroVector, velocity).value
        state.lastVelocity = UpdatableAnimationState.springConfig.getVelocityFromNanos(playTime, current, ZeroVector, velocity)
        // Each frame's elapsed time is measured from the frame before it.
        state.lastFrameTime = frameTime
        // Delta is the distance moved this frame. For example, going from 10 to 7 gives 3, and
        // that is what beforeFrame receives.
        val delta = state.value - newValue
        state.value = newValue
        beforeFrame(delta)
    }
}

/**
 * The last frame of [state]: the value left is dropped to zero in one step and handed to
 * [beforeFrame]. [kind] is the lambda's slot in R8's merged class (6).
 */
class FinalFrameStep(
    private val state: UpdatableAnimationState,
    private val kind: Int,
    private val beforeFrame: (Float) -> Unit,
) : (Long) -> Unit {
    override fun invoke(frameTime: Long) {
        // The whole remainder is handed on, so the values passed across all frames add up to the
        // starting value.
        val delta = state.value
        state.value = 0f
        beforeFrame(delta)
    }
}
