package unnamed

/**
 * Run when the job it is attached to is cancelled (kotlinx.coroutines' JobNode); jobException is
 * that job's cancellation cause.
 */
open class CancelHandler {
    @JvmField
    var jobException: Throwable? = null

    open fun onCancelled(cause: Throwable) {}
}
