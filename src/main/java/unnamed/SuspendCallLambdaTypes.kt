package unnamed

import kotlin.coroutines.Continuation

// The holder of the block a SuspendCallLambda runs, the block in its compiled form (the holder and
// a continuation in, a value or the suspended marker out).
class SuspendSource(val block: (SuspendSource, Continuation<Any?>) -> Any?)

// The stdlib's CoroutineSingletons (internal there) as this package calls it: the suspended marker.
object CoroutineSingletons {
    /**
     * A getter, so every read returns the stdlib's own marker, which is compared by identity.
     */
    val COROUTINE_SUSPENDED: Any
        get() = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
