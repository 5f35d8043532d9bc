package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// The float animatable AnimateToTarget drives, the spec it animates with and the state holding it.
typealias FloatAnimatable = Animatable<Float, AnimationVector1D>

typealias FloatSpec = AnimationSpec<Float>

/**
 * The value is typed Any?, so it must be cast to FloatAnimatable before use, as AnimateToTarget
 * does.
 */
typealias AnimatableRef = State<Any?>

// ResetValueCoroutine's pieces: AnimatableSnapper wraps a float Animatable; snapTo snaps it to a
// value, the snap completing into the continuation given (Animatable.snapTo with the continuation
// last, as a static); SnapperHolder holds the snapper.
class AnimatableSnapper(val animatable: FloatAnimatable) {
    companion object {
        /**
         * Returns COROUTINE_SUSPENDED when the snap suspends, and completion is resumed only then;
         * otherwise the result is returned directly.
         */
        fun snapTo(target: AnimatableSnapper, value: Float, completion: Continuation<Unit>): Any? =
            suspend { target.animatable.snapTo(value) }.startCoroutineUninterceptedOrReturn(completion)
    }
}

/**
 * Typed Any?, so a null snapper is allowed.
 */
class SnapperHolder(val snapper: Any?)
