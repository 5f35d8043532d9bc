package unnamed

import android.view.Choreographer
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The frame clock's choreographer lookup, run on the main thread. */
class ChoreographerInit(arity: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Choreographer {
    /**
     * getInstance returns the calling thread's choreographer and throws on a thread without a
     * Looper. That is why this must run on the main thread.
     */
    override suspend fun invoke(scope: CoroutineScope): Choreographer = Choreographer.getInstance()
}

/** One frame request: resumes the waiting continuation with onFrame's result for that frame. */
class FrameCallbackImpl(
    private val continuation: CancellableContinuation<Any?>,
    private val onFrame: (Long) -> Any?
) : Choreographer.FrameCallback {
    override fun doFrame(frameTimeNanos: Long) {
        // An exception from onFrame resumes the continuation with that failure instead of escaping
        // doFrame.
        continuation.resumeWith(runCatching { onFrame(frameTimeNanos) })
    }
}
