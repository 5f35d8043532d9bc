package unnamed

// The members of kotlinx.coroutines' CancellableContinuationImpl (internal there) that a
// cancellation handler reaches.
interface CancellableContinuation<T> {
    val delegate: Any

    fun isReusable(): Boolean

    fun tryCancel(cause: Throwable?): Throwable?

    fun resumeWithCause(cause: Throwable?)

    fun release()
}
