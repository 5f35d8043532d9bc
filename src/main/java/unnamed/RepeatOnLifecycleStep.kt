package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

// The block repeatOnLifecycle runs while the lifecycle is at least at its state.
typealias LifecycleBlock = suspend CoroutineScope.() -> Unit

/**
 * The step repeatOnLifecycle runs on the main dispatcher (androidx.lifecycle's inner lambda,
 * private there): unless the lifecycle is destroyed, it launches [block] in [scope] each time the
 * lifecycle comes up to [state], cancels it when it goes down from it, and returns on destroy.
 * [completion] is the continuation the lambda was built with; none is needed here.
 */
@Suppress("UNUSED_PARAMETER")
fun repeatOnLifecycleStep(
    scope: CoroutineScope,
    lifecycle: Lifecycle,
    state: Lifecycle.State,
    block: LifecycleBlock,
    completion: Continuation<*>?,
): LifecycleBlock = {
    if (lifecycle.currentState !== Lifecycle.State.DESTROYED) {
        var launchedJob: Job? = null
        var observer: LifecycleEventObserver? = null
        try {
            // Suspends until ON_DESTROY; cancellation also ends it, and the finally stops the
            // block and the observer either way.
            suspendCancellableCoroutine<Unit> { cont ->
                val startWorkEvent = Lifecycle.Event.upTo(state)
                val cancelWorkEvent = Lifecycle.Event.downFrom(state)
                val mutex = Mutex()
                val watcher = LifecycleEventObserver { _, event ->
                    if (event == startWorkEvent) {
                        // The mutex makes a new run wait until the cancelled one has finished, so
                        // two runs never overlap.
                        launchedJob = scope.launch { mutex.withLock { coroutineScope { block() } } }
                    } else {
                        if (event == cancelWorkEvent) {
                            launchedJob?.cancel()
                            launchedJob = null
                        }
                        // For CREATED the down event is ON_DESTROY itself: the block is cancelled
                        // and then the wait ends.
                        if (event == Lifecycle.Event.ON_DESTROY) cont.resume(Unit)
                    }
                }
                observer = watcher
                // The observer first gets the events up to the current state, so a lifecycle
                // already at state launches the block right away.
                lifecycle.addObserver(watcher)
            }
        } finally {
            launchedJob?.cancel()
            observer?.let { lifecycle.removeObserver(it) }
        }
    }
}
