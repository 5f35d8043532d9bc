package unnamed

import androidx.lifecycle.Lifecycle as LifecycleWrapper
import androidx.lifecycle.Lifecycle.State as PlaybackSource
import kotlin.coroutines.CoroutineContext as SyncController
import kotlinx.coroutines.CoroutineScope as TaskScope
import kotlinx.coroutines.withContext as runForwarding
import unnamed.LifecycleBlock as TrackCollector

suspend fun FlowForwarder(
    owner: SyncController,
    lifecycle: LifecycleWrapper,
    source: PlaybackSource,
    collector: TrackCollector,
    scope: TaskScope
) {
    // Forwarding runs inside the given scope and lifecycle, with no initial value.
    runForwarding(owner, ForwardingTask(scope, lifecycle, source, collector, null))
}
