package unnamed

import android.view.Choreographer

/**
 * Run when the job it is attached to is cancelled (kotlinx.coroutines' JobNode); jobException is
 * that job's cancellation cause. Made with a kind, it is a continuation's cancellation handler:
 * kind 1 takes a frame callback back off the frame clock's choreographer.
 */
open class CancelHandler() : (Throwable?) -> Unit {
    @JvmField
    var jobException: Throwable? = null

    private var kind = 0
    private var target: Any? = null

    constructor(kind: Int, target: Any?) : this() {
        this.kind = kind
        this.target = target
    }

    /**
     * Does nothing unless a subclass overrides it; invoke never calls it.
     */
    open fun onCancelled(cause: Throwable) {}

    override fun invoke(cause: Throwable?) {
        // Other kinds do nothing here. target must be the posted FrameCallback, or the cast fails.
        if (kind == 1) ChoreographerFrameClock.choreographer.removeFrameCallback(target as Choreographer.FrameCallback)
    }
}
