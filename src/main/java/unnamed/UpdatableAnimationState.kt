/*
 * Holds the state of a spring animation that brings value to zero on the coroutine's frame clock.
 * animateToZero runs SpringFrameStep frames while |value| ≥ 0.01, then runs one FinalFrameStep if
 * value is not exactly zero. Calling afterFrame follows each frame. Calls must not overlap, and
 * finally clears running even on cancellation.
 */
package unnamed

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import androidx.compose.ui.MotionDurationScale

import kotlin.math.abs

/**
 * Стање пружне анимације вредности ка нули: време последњег фрејма,
 * брзина, да ли анимација тече и тренутна вредност.
 */
class UpdatableAnimationState {
    var lastFrameTime: Long = 0L
    var lastVelocity: AnimationVector1D? = null
    var running = false
    var value = 0f

    suspend fun animateToZero(beforeFrame: (Float) -> Unit, afterFrame: () -> Unit) {
        check(!running)
        // With no MotionDurationScale, the scale is 1. A scale of 0 makes the loop exit after one
        // frame.
        val durationScale = kotlin.coroutines.coroutineContext[MotionDurationScale]?.scaleFactor ?: 1f
        running = true
        try {
            while (abs(value) >= THRESHOLD) {
                frameClockOf(kotlin.coroutines.coroutineContext)
                    .withFrame(SpringFrameStep(this, durationScale, beforeFrame, 1))
                afterFrame()
                // При нултој скали трајања прелази се одмах на завршни фрејм.
                if (durationScale == 0f) break
            }
            if (abs(value) != 0f) {
                frameClockOf(kotlin.coroutines.coroutineContext)
                    .withFrame(FinalFrameStep(this, 6, beforeFrame))
                afterFrame()
            }
        } finally {
            lastFrameTime = Long.MIN_VALUE
            lastVelocity = ZeroVelocity
            running = false
        }
    }

    companion object {
        private const val THRESHOLD = 0.01f
        val ZeroVelocity = AnimationVector1D(0f)
        val springConfig: FloatVectorSpring = spring<Float>().let { config ->
            FloatVectorSpring(
                config.dampingRatio,
                config.stiffness,
                config.visibilityThreshold?.let { floatConverter.convertToVector(it) },
            )
        }
    }
}
