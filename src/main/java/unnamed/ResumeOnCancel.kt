/*
 * On cancellation, cancels the wrapped continuation and resumes it with the outcome, unless a
 * reusable continuation's dispatch state takes the outcome first; only non-reusable continuations
 * are released.
 */
package unnamed

class ResumeOnCancel(val continuation: CancellableContinuation<*>) : CancelHandler() {

    override fun onCancelled(cause: Throwable) {
        val exception = jobException
        val resumed = continuation.tryCancel(exception)
        if (continuation.isReusable()) {
            val dispatched = continuation.delegate as DispatchedContinuation<*>
            var obj: Any?
            while (true) {
                obj = DispatchedContinuation.stateUpdater.get(dispatched)
                if (obj == UndefinedSymbol.UNDEFINED) {
                    // An UNDEFINED state stores the outcome and returns without resuming.
                    if (DispatchedContinuation.stateUpdater.compareAndSet(dispatched, UndefinedSymbol.UNDEFINED, resumed)) {
                        return
                    }
                } else {
                    // A stored Throwable ends the handler with no resume.
                    if (obj is Throwable) {
                        return
                    }
                    // Any other state is cleared to null before the resume below.
                    if (DispatchedContinuation.stateUpdater.compareAndSet(dispatched, obj, null)) {
                        break
                    }
                }
            }
        }
        continuation.resumeWithCause(resumed)
        if (!continuation.isReusable()) {
            continuation.release()
        }
    }
}
