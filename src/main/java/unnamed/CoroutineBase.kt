package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * A continuation that runs one step of a state machine on each resume and hands the step's result
 * to its completion unless the step suspended (the stdlib's ContinuationImpl, internal there).
 * Subclasses write the step either on the raw result (invokeSuspend, a failure arriving as the
 * stdlib's failure value) or on the Result (runBlock).
 */
abstract class CoroutineBase(
    private val completion: Continuation<Any?>?,
    private val _context: CoroutineContext?
) : Continuation<Any?> {
    /**
     * The context comes from completion; with a null completion, reading context throws.
     */
    constructor(completion: Continuation<Any?>?) : this(completion, completion?.context)

    override val context: CoroutineContext
        get() = _context!!

    open fun invokeSuspend(result: Any?): Any? = result

    open fun runBlock(result: Result<Any?>): Any? =
        invokeSuspend(result.fold({ it }, { CoroutineUtils.createFailure(it) }))

    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            // A step that throws fails completion instead of propagating to whoever resumed this.
            runBlock(result)
        } catch (e: Throwable) {
            completion!!.resumeWith(Result.failure(e))
            return
        }
        // A suspended step resumes this later, so completion must not be resumed now.
        if (outcome !== COROUTINE_SUSPENDED) {
            completion!!.resumeWith(Result.success(outcome))
        }
    }
}
