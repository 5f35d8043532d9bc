package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// The float animatable VolumeSetter drives, the spec it animates with and the state holding it.
typealias FloatAnimatable = Animatable<Float, AnimationVector1D>

typealias FloatSpec = AnimationSpec<Float>

typealias AnimatableRef = State<Any?>

// R8 names (ResetValueCoroutine): o9 is a float Animatable; o9.a snaps it to a value, the snap
// completing into the continuation z9 given (Animatable.snapTo as R8 left it: static, the
// continuation last); d71 holds the animatable in c.
class o9(val animatable: FloatAnimatable) {
    companion object {
        fun a(target: o9, value: Float, completion: z9): Any? =
            suspend { target.animatable.snapTo(value) }.startCoroutineUninterceptedOrReturn(completion)
    }
}

typealias z9 = Continuation<Unit>

class d71(val c: Any?)
