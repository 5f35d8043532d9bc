/*
 * Wraps a SuspendSource's block as a two-argument suspend lambda: invoke binds a fresh copy to the
 * caller's continuation through create, and invokeSuspend runs the block with the source and this
 * object as its continuation.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SuspendCallLambda(
    val source: SuspendSource,
    completion: Continuation<Any?>?,
) : SuspendLambdaBase(2, completion),
    Function2<CoroutineScope?, Continuation<Unit>, Any?> {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        SuspendCallLambda(source, completion as Continuation<Any?>)

    override fun invoke(p1: CoroutineScope?, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as SuspendCallLambda).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        CoroutineUtils.throwOnFailure(result)
        val i = source.block.invoke(source, this)
        // The suspension marker is passed up; any other result becomes Unit.
        if (i == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return CoroutineSingletons.COROUTINE_SUSPENDED
        }
        return Unit
    }
}
