package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

// The dispatched side of a reusable continuation (kotlinx.coroutines' DispatchedContinuation): its
// state holds UNDEFINED until a result or a cancellation cause is stored.
class DispatchedContinuation<T> {
    @JvmField
    @Volatile
    var state: Any? = UndefinedSymbol.UNDEFINED

    companion object {
        @JvmField
        val stateUpdater = AtomicReferenceFieldUpdater.newUpdater(DispatchedContinuation::class.java, Any::class.java, "state")
    }
}
