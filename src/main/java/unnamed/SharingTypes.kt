package unnamed

// The commands, upstream, shared sink and empty marker of a shareIn/stateIn launch
// (kotlinx.coroutines' SharingCommand, the upstream flow, MutableSharedFlow and NO_VALUE).
enum class EventType { START, STOP, RESET }

interface MachineHolder {
    suspend fun collect(listener: TransitionListener)
}

interface TransitionListener {
    fun reset()

    fun offer(value: Any?): Boolean
}

/**
 * Stands for no value emitted yet, so it can be told apart from an emitted null.
 */
object NoValue
