package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

class StationChangeWatcher(
    private val stateHolder: StateHolder,
) {
    /**
     * Чека први притисак и јавља га, затим чека док тај показивач
     * више не буде притиснут и јавља пуштање.
     */
    suspend fun AwaitPointerEventScope.watch() {
        val down = awaitFirstDown()
        stateHolder.onPress()
        do {
            val event = awaitPointerEvent(PointerEventPass.Main)
        } while (event.changes.any { it.id == down.id && it.pressed })
        stateHolder.onRelease()
    }
}
