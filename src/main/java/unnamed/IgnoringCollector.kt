package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** A flow collector that drops every value (kotlinx's NopCollector): collecting only runs the flow. */
object IgnoringCollector : FlowCollector<Any?> {
    /**
     * Every value is dropped, but the upstream still runs to completion and its errors still
     * propagate.
     */
    override suspend fun emit(value: Any?) {}
}
