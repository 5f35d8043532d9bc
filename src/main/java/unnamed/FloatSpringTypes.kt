package unnamed

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.VectorizedSpringSpec
import androidx.compose.runtime.MonotonicFrameClock
import kotlin.coroutines.CoroutineContext
import kotlin.math.roundToLong

// What FloatSpring (Compose foundation's UpdatableAnimationState) animates with: its spring,
// Float's vector converter and the frame clock of the coroutine context.
typealias FloatVectorSpring = VectorizedSpringSpec<AnimationVector1D>

val floatConverter = Float.VectorConverter

fun frameClockOf(context: CoroutineContext): MonotonicFrameClock =
    context[MonotonicFrameClock] ?: error("A MonotonicFrameClock is not available in this CoroutineContext.")

suspend fun <R> MonotonicFrameClock.withFrame(onFrame: (Long) -> R): R = withFrameNanos(onFrame)

private val ZeroVector = AnimationVector1D(0f)

/**
 * One spring frame of [spring] toward zero: the play time since the last frame (scaled by
 * [durationScale]; at scale 0 the whole spring at once) gives the new offset and velocity, and
 * [beforeFrame] gets how far the offset moved. [kind] is the lambda's slot in R8's merged class (1).
 */
class FrameStepCallback(
    private val spring: FloatSpring,
    private val durationScale: Float,
    private val beforeFrame: (Float) -> Unit,
    private val kind: Int,
) : (Long) -> Unit {
    override fun invoke(frameTime: Long) {
        if (spring.lastFrameTime == Long.MIN_VALUE) spring.lastFrameTime = frameTime
        val current = AnimationVector1D(spring.offset)
        val velocity = spring.velocityHolder ?: ZeroVector
        val playTime = if (durationScale == 0f) {
            FloatSpring.springConfig.getDurationNanos(current, ZeroVector, velocity)
        } else {
            ((frameTime - spring.lastFrameTime) / durationScale).roundToLong()
        }
        val newValue = FloatSpring.springConfig.getValueFromNanos(playTime, current, ZeroVector, velocity).value
        spring.velocityHolder = FloatSpring.springConfig.getVelocityFromNanos(playTime, current, ZeroVector, velocity)
        spring.lastFrameTime = frameTime
        val delta = spring.offset - newValue
        spring.offset = newValue
        beforeFrame(delta)
    }
}

/**
 * The last frame of [spring]: the offset left is dropped to zero in one step and handed to
 * [beforeFrame]. [kind] is the lambda's slot in R8's merged class (6).
 */
class FrameCallback(
    private val spring: FloatSpring,
    private val kind: Int,
    private val beforeFrame: (Float) -> Unit,
) : (Long) -> Unit {
    override fun invoke(frameTime: Long) {
        val delta = spring.offset
        spring.offset = 0f
        beforeFrame(delta)
    }
}
