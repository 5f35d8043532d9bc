package unnamed

import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Покреће праћење притиска над [GestureScope] за задати [StateHolder].
 */
class StateEmitter(
    private val stateHolder: StateHolder,
) {
    suspend fun emit(value: PointerInputScope) {
        value.detectPress(stateHolder)
    }
}
