package unnamed

import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Покреће праћење притиска над [PointerInputScope] за задати [PressListener].
 */
class PressDetector(
    private val listener: PressListener,
) {
    /**
     * Does not return while the scope is active; each gesture is watched in turn.
     */
    suspend fun detect(scope: PointerInputScope) {
        scope.detectPress(listener)
    }
}
