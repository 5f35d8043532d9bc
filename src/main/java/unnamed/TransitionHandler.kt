package unnamed

/**
 * Реагује на команду: покреће прикупљање у [listener] или га враћа на почетну вредност.
 */
class TransitionHandler(
    private val machine: MachineHolder,
    private val listener: TransitionListener,
    private val payload: Any?,
) {
    suspend fun handle(event: EventType) {
        when (event) {
            EventType.START -> machine.collect(listener)
            // This is an identity check against NoValue. Any other payload, including null, is
            // offered.
            EventType.RESET -> if (payload === NoValue) {
                listener.reset()
            } else {
                listener.offer(payload)
            }
            else -> Unit
        }
    }
}
