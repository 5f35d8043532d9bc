package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

class PressWatcher(
    private val listener: PressListener,
) {
    /**
     * Чека први притисак и јавља га, затим чека док тај показивач
     * више не буде притиснут и јавља пуштање.
     */
    suspend fun AwaitPointerEventScope.watch() {
        val down = awaitFirstDown()
        listener.onPress()
        // Only the first pointer counts; other fingers landing or lifting are ignored. The loop
        // also ends when that pointer no longer appears in an event. On cancellation onRelease is
        // not sent.
        do {
            val event = awaitPointerEvent(PointerEventPass.Main)
        } while (event.changes.any { it.id == down.id && it.pressed })
        listener.onRelease()
    }
}
