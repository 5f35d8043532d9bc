package unnamed

import androidx.compose.foundation.gestures.ScrollScope
import kotlin.jvm.internal.Ref.FloatRef

suspend fun animateScrollByBlock(
    value: Float,
    animationSpec: FloatAnimationSpec,
    previousValue: FloatRef,
    scope: ScrollScope
) {
    // The scroll step scrolls by each frame's change of the value and adds what was consumed to
    // previousValue; AnimateFrameBlock hands it each frame's value and velocity.
    val scrollStep = ScrollStepBlock(previousValue, 1, scope)
    val converter = FloatToVector
    // The animation starts at 0, so value is the whole distance to scroll; 300f scrolls 300 pixels
    // over the spec.
    val start = 0f
    // The initial velocity (0) as a vector, else a zero vector like the start value's
    val velocity = converter.toVector.convert(0f) ?: blankLike(converter.toVector.convert(start))
    // Runs from start to value with the initial velocity computed above.
    val animation = TargetBasedAnimation(animationSpec, converter, start, value, velocity)
    animate(
        FloatAnimationState(converter, start, velocity),
        animation,
        Long.MIN_VALUE,
        AnimateFrameBlock(scrollStep, 0, converter),
    )
}
