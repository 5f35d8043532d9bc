package unnamed

// R8's name for kotlinx.coroutines' ChannelFlowTransformLatest: the transform run for each value.
class ao(@JvmField val transform: suspend hk0<Any?>.(Any?) -> Unit)
