package unnamed

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateTo
import androidx.compose.foundation.gestures.ScrollScope
import kotlin.jvm.internal.Ref

// The pieces of animateScrollBy's scroll block (animateScrollByBlock: Compose's animate(0f, value,
// spec) inside ScrollableState.scroll): Float's vector converter (FloatToVector, its convertToVector
// as toVector.convert), the target-based animation, the animation state it runs in and the scroll
// step.
typealias FloatAnimationSpec = AnimationSpec<Float>

object FloatToVector : TwoWayConverter<Float, AnimationVector1D> by Float.VectorConverter {
    val toVector = ToVectorConverter(this)
}

class ToVectorConverter(private val converter: TwoWayConverter<Float, AnimationVector1D>) {
    fun convert(value: Float): AnimationVector1D = converter.convertToVector(value)
}

// A zero vector of the same kind (AnimationVector.newInstance, internal in Compose).
fun blankLike(vector: AnimationVector1D) = AnimationVector1D(0f)

/**
 * The animation from [initialValue] to [targetValue] on [spec] (Compose's TargetBasedAnimation,
 * whose spec Compose keeps internal); animate runs it.
 */
class TargetBasedAnimation(
    val spec: AnimationSpec<Float>,
    val converter: TwoWayConverter<Float, AnimationVector1D>,
    val initialValue: Float,
    val targetValue: Float,
    val initialVelocity: AnimationVector1D,
)

typealias FloatAnimationState = AnimationState<Float, AnimationVector1D>

/**
 * Runs [animation] in [state] (Compose's AnimationState.animate, internal there): the state starts
 * at the animation's initial value and velocity, so animateTo builds the same target-based
 * animation. The start time is always Long.MIN_VALUE here (not yet known), which is what animateTo
 * uses for an animation that does not follow another one.
 */
suspend fun animate(
    state: AnimationState<Float, AnimationVector1D>,
    animation: TargetBasedAnimation,
    startTimeNanos: Long,
    block: AnimationScope<Float, AnimationVector1D>.() -> Unit,
) = state.animateTo(animation.targetValue, animation.spec, sequentialAnimation = false, block = block)

/**
 * animateScrollBy's scroll step: scrolls by how far the value moved since the last frame and adds
 * what the scroll consumed to [previous]. [kind] is the lambda's slot in R8's merged class (1).
 */
class ScrollStepBlock(
    private val previous: Ref.FloatRef,
    private val kind: Int,
    private val scope: ScrollScope,
) : (Float, Float) -> Unit {
    override fun invoke(value: Float, velocity: Float) {
        previous.element += scope.scrollBy(value - previous.element)
    }
}

/**
 * Hands each frame's value and velocity (turned back from its vector by [converter]) to [block].
 * [kind] is the lambda's slot in R8's merged class (0).
 */
class AnimateFrameBlock(
    private val block: (Float, Float) -> Unit,
    private val kind: Int,
    private val converter: TwoWayConverter<Float, AnimationVector1D>,
) : (AnimationScope<Float, AnimationVector1D>) -> Unit {
    override fun invoke(scope: AnimationScope<Float, AnimationVector1D>) {
        block(scope.value, converter.convertFromVector(scope.velocityVector))
    }
}
