/*
 * Collects values so that each new one cancels the job started for the previous value and waits
 * for it to finish. It then launches context.transform for the new value undispatched, running it
 * at once until its first suspension, and keeps that job in jobHolder.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class UndispatchedLauncher<T>(
    @JvmField val jobHolder: Ref.ObjectRef<Job?>,
    @JvmField val scope: CoroutineScope,
    @JvmField val context: ChannelFlowTransformLatest<T>,
    @JvmField val block: FlowCollector<T>
) : FlowCollector<T> {

    // Cancels and waits for the previous job before launching the next one
    override suspend fun emit(value: T) {
        val job = jobHolder.element
        if (job != null) {
            job.cancel(ChildCancelledException())
            job.join()
        }
        jobHolder.element = scope.launch(start = CoroutineStart.UNDISPATCHED) { context.transform(block, value) }
    }
}
