package unnamed

/**
 * Покреће праћење притиска над [GestureScope] за задати [StateHolder].
 */
class StateEmitter(
    private val stateHolder: StateHolder,
) {
    suspend fun emit(value: GestureScope) {
        value.detectPress(stateHolder)
    }
}
