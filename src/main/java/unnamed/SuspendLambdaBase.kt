package unnamed

import kotlin.coroutines.Continuation

/**
 * The base of a suspend lambda (the stdlib's SuspendLambda, internal there): its arity, and
 * create, which binds a fresh copy of the lambda to an argument and a completion.
 */
abstract class SuspendLambdaBase(val arity: Int, completion: Continuation<Any?>?) : CoroutineBase(completion) {
    /**
     * A lambda that takes an argument must override this, because the base version throws on every
     * call.
     */
    open fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")
}
