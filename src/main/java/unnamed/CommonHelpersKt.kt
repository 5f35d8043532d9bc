package unnamed

import androidx.compose.animation.VectorConverter
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.unit.dp

/** Material's TextField input phases. */
enum class InputPhase { Focused, UnfocusedEmpty, UnfocusedNotEmpty }

/** A block run with a single value (an effect block, a vector conversion). */
interface FrameBlock : (Any?) -> Any?

/** Case 0: a vector back to a ColorValue in the given color space; case 1: the transition's dispose effect. */
class CaseLambda(private val case: Int, private val arg: Any?) : FrameBlock {
    /**
     * Any case other than 0 runs the dispose branch, so arg must then be a StateTransition.
     */
    override fun invoke(p1: Any?): Any? = when (case) {
        // arg must be the ColorSpace the vector was made in; another space gives a different
        // colour.
        0 -> ColorValue(Color.VectorConverter(arg as ColorSpace).convertFromVector(p1 as AnimationVector4D).value.toLong())
        else -> (p1 as DisposableEffectScope).onDispose { (arg as StateTransition).onDisposed() }
    }
}

/** A ColorValue to its animation vector (Color.VectorConverter). */
class ColorToVector : (Any?) -> AnimationVector4D {
    override fun invoke(color: Any?): AnimationVector4D {
        // The value's own colour space picks the converter, so the vector is in that space.
        val value = Color((color as ColorValue).value.toULong())
        return Color.VectorConverter(value.colorSpace).convertToVector(value)
    }

    companion object {
        /**
         * One shared instance; it holds no state.
         */
        @JvmField val instance = ColorToVector()
    }
}

/** Material TextField's placeholder opacity spec: fade out quickly, fade in after a delay, else spring. */
class PlaceholderSpecLambda {
    /**
     * Only the three phase changes below get tweens; every other pair, including a phase to
     * itself, springs.
     */
    fun invoke(segment: Transition.Segment<*>, composer: Any?, changed: Int): FiniteAnimationSpec<Float> = when {
        segment.initialState == InputPhase.Focused && segment.targetState == InputPhase.UnfocusedEmpty ->
            tween(durationMillis = 67, easing = LinearEasing)
        // The 67 ms delay equals the fade-out's length above, so this fade-in starts as that
        // fade-out would end.
        segment.initialState == InputPhase.UnfocusedEmpty && segment.targetState == InputPhase.Focused ||
            segment.initialState == InputPhase.UnfocusedNotEmpty && segment.targetState == InputPhase.UnfocusedEmpty ->
            tween(durationMillis = 83, delayMillis = 67, easing = LinearEasing)
        else -> spring()
    }

    companion object {
        /**
         * One shared instance; it holds no state.
         */
        @JvmField val instance = PlaceholderSpecLambda()
    }
}

/** PaddingValues from four dp values (start, top, end, bottom). */
class InsetValues(start: Float, top: Float, end: Float, bottom: Float) :
    PaddingValues by PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
