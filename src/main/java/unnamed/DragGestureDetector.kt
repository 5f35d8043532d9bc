package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed

import kotlin.jvm.internal.Ref

val HorizontalPointerDirectionConfig = PointerDirectionConfig(0)

val VerticalPointerDirectionConfig = PointerDirectionConfig(1)

val mouseToTouchSlopRatio = 0.125f / 18

/**
 * Waits for the next event of the pointer [pointerId] and returns its change once it moved
 * or lifted. When it lifts while another pointer is still down, that one is followed.
 * Returns null when the change is consumed or no longer present.
 */
suspend fun AwaitPointerEventScope.awaitDragOrCancellation(pointerId: PointerId): PointerInputChange? {
    // Bail out before waiting when the pointer is already gone or up, so no event is fetched
    // for nothing.
    if (isPointerUp(currentEvent, pointerId)) return null
    var current = pointerId
    while (true) {
        // A change that was consumed before this pass ends the wait with null through the checks
        // below.
        val event = awaitPointerEvent(PointerEventPass.Main)
        // A missing id in the event means the pointer was lost; that ends the search with null.
        val change = event.changes.firstOrNull { it.id == current } ?: return null
        if (change.changedToUpIgnoreConsumed()) {
            // On release, tracking hops to any pointer still down, so one lift while others stay
            // down does not end the gesture.
            val other = event.changes.firstOrNull { it.pressed }
                ?: return if (!change.isConsumed) change else null
            current = other.id
        } else if (change.positionDelta(true) != Offset.Zero) {
            return if (!change.isConsumed) change else null
        }
    }
}

/**
 * Watches the pointer [pointerId] until the long-press timeout runs out. Returns null when
 * the watch ends before the timeout, else the last change seen (or the initial one).
 */
suspend fun AwaitPointerEventScope.awaitLongPressOrCancellation(pointerId: PointerId): PointerInputChange? {
    if (isPointerUp(currentEvent, pointerId)) return null
    val initial = currentEvent.changes.firstOrNull { it.id == pointerId } ?: return null
    // Refs let the watch block write the latest change back here, where the timeout handler reads
    // it.
    val latest = Ref.ObjectRef<PointerInputChange?>()
    val current = Ref.ObjectRef<PointerInputChange>()
    current.element = initial
    val timeout = viewConfiguration.longPressTimeoutMillis
    return try {
        // Running out of time throws PointerEventTimeoutCancellationException. A normal return
        // means the watch ended before the timeout, and that is reported as null.
        withTimeout(timeout, TimeoutWatch(current, latest))
        null
    } catch (e: PointerEventTimeoutCancellationException) {
        // Reaching the timeout counts as success; with no change seen, the initial one stands in.
        latest.element ?: initial
    }
}

/**
 * Passes every change of the pointer [pointerId] to [onDrag] until it lifts.
 * Returns true when it lifted, false when it was lost or consumed.
 */
suspend fun AwaitPointerEventScope.drag(pointerId: PointerId, onDrag: (PointerInputChange) -> Unit): Boolean {
    var current = pointerId
    while (true) {
        // A null means lost or consumed, which is reported as false rather than as a lift.
        val change = awaitDragOrCancellation(current) ?: return false
        // A lift returns true without passing the up change to onDrag.
        if (change.changedToUpIgnoreConsumed()) return true
        onDrag(change)
        // The next wait follows the id in this change, which may differ from the one asked for
        // after a hop.
        current = change.id
    }
}

/**
 * true when no pressed pointer with the id [pointerId] exists in [event].
 */
fun isPointerUp(event: PointerEvent, pointerId: PointerId): Boolean {
    val change = event.changes.firstOrNull { it.id == pointerId }
    // A missing change and a lifted one both count as up.
    return !(change != null && change.pressed)
}
