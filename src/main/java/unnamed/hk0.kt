package unnamed

// R8's name for kotlinx.coroutines.flow.FlowCollector; b = emit.
interface hk0<T> {
    suspend fun b(value: T)
}
