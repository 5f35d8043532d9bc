package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.input.pointer.positionChangeIgnoreConsumed
import kotlin.jvm.internal.Ref

// What DragGestureDetector (Compose foundation's drag and long-press waits in an
// AwaitPointerEventScope) uses beside the scope's own members: the slop direction and a change's
// move (positionDelta).

// The drag direction a slop check follows (Compose's pointer direction configs: 0 horizontal,
// 1 vertical).
class PointerDirectionConfig(private val axis: Int)

/**
 * With ignoreConsumed the move is reported even when another handler consumed it; otherwise a
 * consumed change gives Offset.Zero.
 */
fun PointerInputChange.positionDelta(ignoreConsumed: Boolean) =
    if (ignoreConsumed) positionChangeIgnoreConsumed() else positionChange()

/**
 * The wait of a long press (Compose's awaitLongPressOrCancellation inside withTimeout): follows
 * the pointer in [current] (hopping to another one still down when it lifts) and keeps its last
 * change in [latest]; returns early when every pointer lifted or a change was consumed.
 */
fun TimeoutWatch(
    current: Ref.ObjectRef<PointerInputChange>,
    latest: Ref.ObjectRef<PointerInputChange?>,
): suspend AwaitPointerEventScope.() -> Unit = {
    var finished = false
    while (!finished) {
        val event = awaitPointerEvent(PointerEventPass.Main)
        // Ending here does not stop this iteration: the Final pass is still awaited and current
        // and latest are still updated once more.
        if (event.changes.all { it.changedToUpIgnoreConsumed() }) {
            finished = true
        }
        if (event.changes.any { it.isConsumed }) {
            finished = true
        }
        // A consumption in the final pass (a parent took the gesture) cancels the wait too.
        val consumeCheck = awaitPointerEvent(PointerEventPass.Final)
        if (consumeCheck.changes.any { it.isConsumed }) {
            finished = true
        }
        // When the followed pointer lifts, another still pressed takes its place; with none left
        // the wait ends.
        if (isPointerUp(event, current.element.id)) {
            val newPressed = event.changes.firstOrNull { it.pressed }
            if (newPressed != null) {
                current.element = newPressed
                latest.element = newPressed
            } else {
                finished = true
            }
        } else {
            // latest becomes null when the followed pointer is missing from this event.
            latest.element = event.changes.firstOrNull { it.id == current.element.id }
        }
    }
}
