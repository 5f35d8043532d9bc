package unnamed

import kotlinx.coroutines.flow.FlowCollector

// kotlinx.coroutines' ChannelFlowTransformLatest (internal there): the transform run for each value.
class ChannelFlowTransformLatest<T>(@JvmField val transform: suspend FlowCollector<T>.(T) -> Unit)
